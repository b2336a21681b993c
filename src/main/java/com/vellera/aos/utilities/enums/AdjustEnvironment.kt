package com.vellera.aos.utilities.enums

/*
 * adjust environment defaults
 *
 *@enum SANDBOX - environment for testing the Adjust SDK integration.
 *@enum PRODUCTION - environment for release builds.
 */
enum class AdjustEnvironment(val type: String) {

    /**
     * The type string is exactly the constant name, in upper case.
     */
    SANDBOX("SANDBOX"),

    PRODUCTION("PRODUCTION");
}
