package com.vellera.aos.utilities.enums

/**
 * The partners a trade search looks for; type travels in the intent extras.
 */
enum class Trade(val type: String) {
    OWNERS("owners"),
    SEEKERS("seekers");

    companion object {
        /**
         * Lookup from type. Null, or a type that no entry holds, gives null.
         */
        fun valueOf(type: String?): Trade? = values().find { it.type == type }
    }
}
