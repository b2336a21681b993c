/*
 * Computes the whole-number percentage of Stats items owned, summed across the list.
 */
package com.vellera.aos.utilities

import com.vellera.domain.model.Stats

object ConstantFunctions {

    @JvmStatic
    fun findStatsPercentage(stateList: MutableList<Stats>?): Int {
        var total = 0
        var owned = 0
        stateList?.forEach {
            total += it.total!!
            owned += it.owned!!
        }
        // Integer division truncates: owned 5 of total 12 gives 500 / 12 = 41.
        return if (owned > 0 && total > 0) owned * 100 / total else 0
    }

}
