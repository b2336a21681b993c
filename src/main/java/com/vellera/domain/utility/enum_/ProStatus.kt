/*
 * Subscription states keyed by the integer codes 0 to 2, with a reverse lookup from code.
 */
package com.vellera.domain.utility.enum_

enum class ProStatus (val proTypes: Int) {
    NORMAL(0),
    PRO_USER(1),
    CANCELLED(2);

    companion object {
        /**
         * Scans every entry for a matching code, and a null or unmatched value such as 3 returns
         * null instead of throwing.
         */
        fun valueOf(value: Int?): ProStatus? {
            val statuses = values()
            val size = statuses.size
            for (i in 0 until size) {
                val type = statuses[i]
                val pro = type.proTypes
                if (value == pro) {
                    return type
                }
            }
            return null
        }
    }
}
