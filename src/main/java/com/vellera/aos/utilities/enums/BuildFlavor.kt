package com.vellera.aos.utilities.enums

/*
 * All the build flavor defaults are defined in here...
 */
enum class BuildFlavor(val flavor: String) {

    /**
     * Each flavor string is the lower-case form of its constant name.
     */
    QATESTING("qatesting"),

    DEVELOPMENT("development"),

    STAGING("staging"),

    PRODUCTION("production");
}
