/*
 * Sums total and owned across a list of Stats and reports owned as a whole-number percentage of
 * total, truncated toward zero. One function returns the number and the other returns its text.
 */
package com.vellera.domain.utility.extensions

import com.vellera.domain.model.Stats

object ListExtension {

    fun List<Stats>.findStatsValue(): Int {

        var userMintedTotalCount = 0
        var statsTotalCount = 0

        forEach {
            // A null total or owned on any element throws NullPointerException here. An empty list
            // leaves both sums at 0.
            statsTotalCount += it.total!!
            userMintedTotalCount += it.owned!!
        }

        // Example: owned 3 of total 8 gives 37.5, returned as 37. If either sum is 0 or negative,
        // the result is 0.
        return (if (userMintedTotalCount > 0 && statsTotalCount > 0) {
            (userMintedTotalCount.toFloat() / statsTotalCount.toFloat()) * 100
        } else 0f).toInt()
    }

    fun List<Stats>.findStatsPercentage(): String {

        var userMintedTotalCount = 0
        var statsTotalCount = 0

        forEach {
            statsTotalCount += it.total!!
            userMintedTotalCount += it.owned!!
        }

        val percentage = if (userMintedTotalCount > 0 && statsTotalCount > 0) {
            (userMintedTotalCount.toFloat() / statsTotalCount.toFloat()) * 100
        } else 0f

        return percentage.toInt().toString()
    }
}
