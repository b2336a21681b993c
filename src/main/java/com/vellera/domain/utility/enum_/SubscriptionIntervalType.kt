/*
 * Names subscription intervals and converts an interval name to a numeric code.
 */
package com.vellera.domain.utility.enum_

enum class SubscriptionIntervalType(val intervalType: String) {
    Daily("Daily"),
    Weekly("Weekly"),
    Monthly("Monthly"),
    Yearly("Yearly");

    companion object {
        /**
         * Exact, case-sensitive match on intervalType; null or unknown names return 0, e.g.
         * "Weekly" gives 2 but "weekly" gives 0.
         */
        fun getIntervalCode(value: String?): Int {
            var code = 0
            val item = values().find { it.intervalType == value }
            item?.let {
                code = when (it) {
                    Daily -> 1
                    Weekly -> 2
                    Monthly -> 3
                    Yearly -> 4
                }
            }
            return code
        }
    }
}
