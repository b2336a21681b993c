/*
 * Milestone categories that are parsed from server keys and shown as uppercase display titles.
 */
package com.vellera.domain.utility.enum_

enum class MilestoneTypes {

    COLLECTION,
    STREAKS,
    RARITY,
    DIFFICULTY_COMPLETION,
    TRADING,
    COMPLETION_RANK,
    DISCARDING,
    SERIES_COMPLETION,
    SERIES_COMPLETION_TIME;

    /**
     * Most titles swap underscores for spaces, but SERIES_COMPLETION_TIME shows as "COMPLETION
     * TIME", so the title cannot be derived from name.
     */
    val title: String get() {
        return when (this) {
            COLLECTION -> "COLLECTION"
            STREAKS -> "STREAKS"
            RARITY -> "RARITY"
            DIFFICULTY_COMPLETION -> "DIFFICULTY COMPLETION"
            TRADING -> "TRADING"
            COMPLETION_RANK -> "COMPLETION RANK"
            DISCARDING -> "DISCARDING"
            SERIES_COMPLETION -> "SERIES COMPLETION"
            SERIES_COMPLETION_TIME -> "COMPLETION TIME"
        }
    }

    companion object {

        /**
         * The keys differ from the enum names; for example, "trade_actions" gives TRADING.
         * Matching is exact, so unknown or differently cased keys fall back to COLLECTION.
         */
        fun getFrom(value: String): MilestoneTypes {
            return when (value) {
                "collection_size" -> COLLECTION
                "freebie_opening_streak" -> STREAKS
                "rarity_count" -> RARITY
                "difficulty_completion" -> DIFFICULTY_COMPLETION
                "trade_actions" -> TRADING
                "series_completion_rank" -> COMPLETION_RANK
                "discarding" -> DISCARDING
                "series_completion" -> SERIES_COMPLETION
                "series_completion_time" -> SERIES_COMPLETION_TIME
               else -> COLLECTION
            }
        }
    }
}
