package com.vellera.aos.utilities.enums

import com.vellera.aos.R

/**
 * The icon of a user stat, by the stat's app icon selector.
 */
enum class StatDrawables(val className: String, val drawables: Int) {
    SERIES_COMPLETED("series-completed", R.drawable.ic_series_completed),
    BEST_RANK("best-rank", R.drawable.ic_best_rank),
    BEST_TIME("best-time", R.drawable.ic_best_time),
    AVERAGE_TIME("avg-time", R.drawable.ic_average_time);

    companion object {
        /**
         * Exact match on the selector; anything else gives null.
         */
        fun getFrom(className: String): StatDrawables? = values().find { it.className == className }
    }
}
