/*
 * Turns an integer rarity code into display details. Each constant wraps one value from Constants,
 * and getTypeOf finds the constant holding the given code. A when block then builds a
 * RarityDetails with the label, hex color and drawable for that constant. The colors match
 * RarityTypeColors, and RarityTypePair builds the same details keyed by class-name strings.
 */
package com.vellera.aos.utilities.enums

import com.vellera.aos.R
import com.vellera.aos.utilities.Constants

enum class RarityIntTypePair(val rarityType: Int) {
    COMMON(Constants.RARITY_COMMON_0),
    UNCOMMON(Constants.RARITY_UNCOMMON_1),
    RARE(Constants.RARITY_LEVEL_RARE_2),
    VERY_RARE(Constants.RARITY_LEVEL_VERY_RARE_3),
    EXTRA_RARE(Constants.RARITY_LEVEL_EXTRA_RARE_4),
    CHASE(Constants.RARITY_LEVEL_CHASE_5),
    VARIANT(Constants.RARITY_LEVEL_VARIANT_6),
    LEGENDARY(Constants.RARITY_LEVEL_LEGENDARY_7);

    companion object {
        /**
         * Searches linearly in declaration order, and the break keeps the first match if two
         * constants share a code. A null or unknown code leaves pair null, so the else branch
         * handles it.
         */
        fun getTypeOf(value: Int?): RarityDetails {
            var pair: RarityIntTypePair? = null
            for (entry in RarityIntTypePair.values()) {
                if (entry.rarityType == value) {
                    pair = entry
                    break
                }
            }
            // Every constant has its own branch, so else only serves the no-match case. That case
            // returns an empty name, color #fed500 and drawable 0; for example, getTypeOf(null)
            // gives RarityDetails("", "#fed500", 0).
            return when (pair) {
                COMMON -> RarityDetails(
                    "Common",
                    "#C5C5C5",
                    R.drawable.ic_rarity_common
                )
                UNCOMMON -> RarityDetails(
                    "Uncommon",
                    "#00D8B2",
                    R.drawable.ic_rarity_uncommon
                )
                RARE -> RarityDetails(
                    "Rare",
                    "#63C4F6",
                    R.drawable.ic_rarity_rare
                )
                VERY_RARE -> RarityDetails(
                    "Very Rare",
                    "#B981ED",
                    R.drawable.ic_rarity_very_rare
                )
                EXTRA_RARE -> RarityDetails(
                    "Extra Rare",
                    "#E82C8E",
                    R.drawable.ic_rarity_extra_rare
                )
                CHASE -> RarityDetails(
                    "Chase",
                    "#faa700",
                    R.drawable.ic_rarity_chase
                )
                VARIANT -> RarityDetails(
                    "Variant",
                    "#C5C5C5",
                    R.drawable.ic_rarity_variant
                )
                LEGENDARY -> RarityDetails(
                    "Legendary",
                    "#FDCC55",
                    R.drawable.ic_rarity_legendary
                )
                else -> RarityDetails("", "#fed500", 0)
            }
        }
    }
}
