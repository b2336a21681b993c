package com.vellera.aos.utilities.enums

/*
 * All the distribution type parameter defaults
 */
enum class DistributionType(val distributionType: String) {

    /**
     * Each string is the lower-case form of its constant name.
     */
    REPLENISHING("replenishing"),

    FIXED("fixed"),

    CONSTANT("constant");
}
