/*
 * Defines nine difficulty levels ordered 0 to 8, each mapped to a drawable resource name. A level
 * can be resolved from either an integer or a "difficulty-N" class string.
 */
package com.vellera.domain.utility.enum_

enum class DifficultyTypes {

    BEGINNER,
    PIECEOFCAKE,
    VERYEASY,
    EASY,
    MODERATE,
    HARD,
    VERYHARD,
    NEARIMPOSSIBLE,
    QUEST;

    /**
     * Only a resource name string is returned, so the caller must resolve it. The digit in each
     * name matches the integer that getFrom maps to the same entry.
     */
    val drawable: String get() {
        return when (this) {
            BEGINNER -> "ic_difficulty_level_0_white_bg"
            PIECEOFCAKE -> "ic_difficulty_level_1_white_bg"
            VERYEASY -> "ic_difficulty_level_2_white_bg"
            EASY -> "ic_difficulty_level_3_white_bg"
            MODERATE -> "ic_difficulty_level_4_white_bg"
            HARD -> "ic_difficulty_level_5_white_bg"
            VERYHARD -> "ic_difficulty_level_6_white_bg"
            NEARIMPOSSIBLE -> "ic_difficulty_level_7_white_bg"
            QUEST -> "ic_difficulty_level_8_white_bg"
        }
    }

    companion object {

        /**
         * Any value outside 0..8, including negatives, falls back to BEGINNER instead of failing,
         * so an unknown level cannot be told apart from level 0.
         */
        fun getFrom(value: Int): DifficultyTypes {
            return when (value) {
                0 -> BEGINNER
                1 -> PIECEOFCAKE
                2 -> VERYEASY
                3 -> EASY
                4 -> MODERATE
                5 -> HARD
                6 -> VERYHARD
                7 -> NEARIMPOSSIBLE
                8 -> QUEST
                else -> BEGINNER
            }
        }

        /**
         * Matching is exact and case-sensitive, so "Difficulty-3" or a string with surrounding
         * spaces falls back to BEGINNER.
         */
        fun getFromClassName(value: String): DifficultyTypes {
            return when (value) {
                "difficulty-0" -> BEGINNER
                "difficulty-1" -> PIECEOFCAKE
                "difficulty-2" -> VERYEASY
                "difficulty-3" -> EASY
                "difficulty-4" -> MODERATE
                "difficulty-5" -> HARD
                "difficulty-6" -> VERYHARD
                "difficulty-7" -> NEARIMPOSSIBLE
                "difficulty-8" -> QUEST
                else -> BEGINNER
            }
        }
    }
}
