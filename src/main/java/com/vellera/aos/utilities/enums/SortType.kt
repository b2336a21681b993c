/*
 * Sort options for a list. getQueryParam turns each one into a field name and a direction for a
 * query.
 */
package com.vellera.aos.utilities.enums

enum class SortType {
    RECENTLY_COLLECTED,
    ALPHABETICAL_ASC,
    ALPHABETICAL_DESC,
    DATE_OF_RELEASE,
    DATE_OF_DISCONTINUE,
    DIFFICULTY_ASC,
    DIFFICULTY_DESC,
    SERIES_COMPLETION;

    /**
     * The first value is the sort field and the second the direction. The when covers every
     * constant, so it needs no else; for example, DIFFICULTY_DESC gives ("difficulty", "desc").
     */
    fun getQueryParam(): Pair<String, String> {
        return when (this) {
            RECENTLY_COLLECTED -> Pair("last_acquired", "desc")
            ALPHABETICAL_ASC -> Pair("alphabetical", "asc")
            ALPHABETICAL_DESC -> Pair("alphabetical", "desc")
            DATE_OF_RELEASE -> Pair("release_date", "desc")
            DATE_OF_DISCONTINUE -> Pair("discontinue_date", "asc")
            DIFFICULTY_ASC -> Pair("difficulty", "asc")
            DIFFICULTY_DESC -> Pair("difficulty", "desc")
            SERIES_COMPLETION -> Pair("percent_owned", "asc")

        }
    }
}
