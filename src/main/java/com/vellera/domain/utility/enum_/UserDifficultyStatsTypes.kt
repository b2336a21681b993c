/*
 * Stat kinds carrying drawable name strings, parsed from hyphenated class names.
 */
package com.vellera.domain.utility.enum_

enum class UserDifficultyStatsTypes {
    AVERAGE_TIME,
    BEST_RANK,
    BEST_TIME,
    SERIES_COMPLETED,
    NONE;

    /**
     * Recomputed on each read; NONE falls to the else branch and gets the placeholder name.
     */
    val drawable: String
        get() = when (this) {
            AVERAGE_TIME -> "ic_average_time"
            BEST_RANK -> "ic_best_rank"
            BEST_TIME -> "ic_best_time"
            SERIES_COMPLETED -> "ic_series_completed"
            else -> "ic_place_holder"
        }

    companion object {
        /**
         * Exact match only; e.g. "avg-time" gives AVERAGE_TIME, and any other string gives NONE.
         */
        fun getFromClassName(value: String): UserDifficultyStatsTypes = when (value) {
            "series-completed" -> SERIES_COMPLETED
            "best-rank" -> BEST_RANK
            "best-time" -> BEST_TIME
            "avg-time" -> AVERAGE_TIME
            else -> NONE
        }
    }
}
