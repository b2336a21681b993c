/*
 * Turns a rarity class-name string into display details. The constants carry the same strings as
 * RarityTypeClassName. getTypeOf finds the constant whose className matches, then a when block
 * builds a RarityDetails with its label, hex color and drawable. The results equal
 * RarityIntTypePair's for the same rarity.
 */
package com.vellera.aos.utilities.enums

import com.vellera.aos.R

enum class RarityTypePair(val className: String) {
    COMMON("common"),
    UNCOMMON("uncommon"),
    RARE("rare"),
    VERY_RARE("veryRare"),
    EXTRA_RARE("extraRare"),
    CHASE("chase"),
    VARIANT("variant"),
    LEGENDARY("legendary");

    companion object {
        /**
         * Uses an exact, case-sensitive match in declaration order. "veryRare" selects VERY_RARE
         * and yields "Very Rare" with #B981ED, while "very_rare", "Rare" or null leave pair null.
         */
        fun getTypeOf(value: String?): RarityDetails {
            var pair: RarityTypePair? = null
            for (entry in RarityTypePair.values()) {
                if (entry.className == value) {
                    pair = entry
                    break
                }
            }
            // A missing match reaches else, which returns an empty name, color #fed500 and
            // drawable id 0. The caller then gets 0 rather than a drawable resource.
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
