/*
 * Turns loosely typed or nullable domain values into display text and into a whole-number
 * ownership percentage.
 */
package com.vellera.domain.utility

import com.vellera.domain.model.Stats
import com.vellera.domain.utility.extensions.Extension.compactDecimal

object CommonDomainMember {

    fun getTotalPrintNumber(totalPrintNumber: Any?): String {
        var totalPrint = ""
        totalPrintNumber?.let {
            if (it is Double) {
                // A Double is truncated to Int before formatting, so 0.7 gives an empty string,
                // and any type other than Double or String also gives an empty string.
                if (it.toInt() > 0) totalPrint = it.toInt().compactDecimal().toString()
            } else if (it is String) {
                totalPrint = it.toString()
            }
        }
        return totalPrint
    }

    fun findStatsPercentage(stateList: List<Stats>?): Int {
        var total = 0
        var owned = 0
        stateList?.forEach {
            total += it.total!!
            owned += it.owned!!
        }
        var percentage: Int = 0
        // The totals are summed over all stats first. For example, owned 3 of total 8 gives 37
        // after truncation, and a null list or a zero total gives 0.
        if (owned > 0 && total > 0) percentage = ((owned.toFloat() / total)*100).toInt()
        return percentage
    }
}
