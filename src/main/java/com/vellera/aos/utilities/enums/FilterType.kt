/*
 * Turns a filter choice into an optional query parameter pair, with a separate mapping for each
 * kind of request. The rarity, UNOWNED, DUPLICATE and FAVORITE entries give a parameter name
 * paired with the value "true". OWNED, ALPHABETICAL, RARITY, COPIES_OWNED and SERIES_ORDER give
 * null in both mappings, so a caller building a query from several entries has to skip the nulls.
 */
package com.vellera.aos.utilities.enums

enum class FilterType {

    COMMON,

    UNCOMMON,

    RARE,

    VERY_RARE,

    EXTRA_RARE,

    CHASE,

    VARIANT,

    LEGENDARY,

    FAVORITE,

    UNOWNED,

    OWNED,

    DUPLICATE,

    ALPHABETICAL,

    RARITY,

    COPIES_OWNED,

    SERIES_ORDER;

    /**
     * Gives the pair for the user collection request. Here DUPLICATE becomes "duplicates" and
     * every other non-null pair matches getQueryParamForSearchPrints.
     */
    fun getQueryParamForUserCollection(): Pair<String, String>? {
        return when (this) {
            FilterType.COMMON ->                Pair("common", "true")
            FilterType.UNCOMMON ->              Pair("uncommon", "true")
            FilterType.RARE ->                  Pair("rare", "true")
            FilterType.VERY_RARE ->             Pair("veryRare", "true")
            FilterType.EXTRA_RARE ->            Pair("extraRare", "true")
            FilterType.CHASE ->                 Pair("chase", "true")
            FilterType.VARIANT ->               Pair("variant", "true")
            FilterType.LEGENDARY ->             Pair("legendary", "true")
            FilterType.UNOWNED ->               Pair("unowned", "true")
            FilterType.DUPLICATE ->             Pair("duplicates", "true")
            FilterType.FAVORITE ->              Pair("favorite", "true")
            else ->                             null
        }
    }

    /**
     * Gives the pair for the search prints request. It differs from getQueryParamForUserCollection
     * only for DUPLICATE, so editing one mapping leaves the other unchanged.
     */
    fun getQueryParamForSearchPrints(): Pair<String, String>? {
        return when (this) {
            FilterType.COMMON ->                Pair("common", "true")
            FilterType.UNCOMMON ->              Pair("uncommon", "true")
            FilterType.RARE ->                  Pair("rare", "true")
            FilterType.VERY_RARE ->             Pair("veryRare", "true")
            FilterType.EXTRA_RARE ->            Pair("extraRare", "true")
            FilterType.CHASE ->                 Pair("chase", "true")
            FilterType.VARIANT ->               Pair("variant", "true")
            FilterType.LEGENDARY ->             Pair("legendary", "true")
            FilterType.UNOWNED ->               Pair("unowned", "true")
            // This is the one name that differs between the two mappings. The user collection
            // mapping sends "duplicates" instead.
            FilterType.DUPLICATE ->             Pair("duplicates_only", "true")
            FilterType.FAVORITE ->              Pair("favorite", "true")
            else ->                             null
        }
    }
}
