/*
 * Links level name strings to entries and resolves a name to a drawable resource id. The companion
 * valueOf scans every entry for an exact levelName match and maps the entry it finds to its icon.
 * It returns a drawable id, not a Level, and any name with no match falls back to the placeholder
 * drawable.
 */
package com.vellera.aos.utilities.enums

import com.vellera.aos.R

/*
 * All the fields available in the Level Object defined here...
 */
@Suppress("EnumEntryName")
enum class Level(val levelName: String) {

    /**
     * The levelName strings are the exact keys the companion valueOf compares against, so renaming
     * one changes which names resolve to an icon.
     */
    LEVEL_8_POINT_STAR_1("8-point-star-1"),

    LEVEL_8_POINT_STAR_2("8-point-star-2"),

    LEVEL_8_POINT_STAR_3("8-point-star-3"),

    LEVEL_LIGHTNING_1("lightning-1"),

    LEVEL_LIGHTNING_2("lightning-2"),

    LEVEL_LIGHTNING_3("lightning-3"),

    LEVEL_CHEVRON_1("chevron-1"),

    LEVEL_CHEVRON_2("chevron-2"),

    LEVEL_CHEVRON_3("chevron-3"),

    LEVEL_CRESCENT_MOON_1("crescent-moon-1"),

    LEVEL_CRESCENT_MOON_2("crescent-moon-2"),

    LEVEL_CRESCENT_MOON_3("crescent-moon-3"),

    LEVEL_CROWN_1("crown-1"),

    LEVEL_DIAMOND_1("diamond-1"),

    LEVEL_DIAMOND_2("diamond-2"),

    LEVEL_DIAMOND_3("diamond-3"),

    LEVEL_STAR_1("star-1"),

    LEVEL_STAR_2("star-2"),

    LEVEL_STAR_3("star-3"),

    LEVEL_WATER_1("water-1"),

    LEVEL_WATER_2("water-2"),

    /**
     * There is only one crown entry, crown-1. A name such as "crown-2" therefore matches nothing
     * and gets the placeholder.
     */
    LEVEL_WATER_3("water-3"),;

    companion object {

        fun valueOf(value: String?): Int {

            // The match is exact and case-sensitive, so "Star-1", an empty name or null finds no
            // entry and ends in the else branch.
            val level = Level.values().find { it.levelName == value }
            return when (level) {

                // Names beginning with 8-point-star use the ic_8star drawables.
                LEVEL_8_POINT_STAR_1 -> R.drawable.ic_8star_1

                LEVEL_8_POINT_STAR_2 -> R.drawable.ic_8star_2

                LEVEL_8_POINT_STAR_3 -> R.drawable.ic_8star_3

                // Lightning levels use the ic_bolt drawables rather than drawables named after
                // lightning.
                LEVEL_LIGHTNING_1 -> R.drawable.ic_bolt_1

                LEVEL_LIGHTNING_2 -> R.drawable.ic_bolt_2

                LEVEL_LIGHTNING_3 -> R.drawable.ic_bolt_3

                LEVEL_CHEVRON_1 -> R.drawable.ic_chevron_1

                LEVEL_CHEVRON_2 -> R.drawable.ic_chevron_2

                LEVEL_CHEVRON_3 -> R.drawable.ic_chevron_3

                LEVEL_CRESCENT_MOON_1 -> R.drawable.ic_crescent_moon_1

                LEVEL_CRESCENT_MOON_2 -> R.drawable.ic_crescent_moon_2

                LEVEL_CRESCENT_MOON_3 -> R.drawable.ic_crescent_moon_3

                // crown-1 maps to ic_crown, which carries no numeric suffix.
                LEVEL_CROWN_1 -> R.drawable.ic_crown

                LEVEL_DIAMOND_1 -> R.drawable.ic_diamond_1

                LEVEL_DIAMOND_2 -> R.drawable.ic_diamond_2

                LEVEL_DIAMOND_3 -> R.drawable.ic_diamond_3

                LEVEL_STAR_1 -> R.drawable.ic_star_1

                LEVEL_STAR_2 -> R.drawable.ic_star_2

                LEVEL_STAR_3 -> R.drawable.ic_star_3

                LEVEL_WATER_1 -> R.drawable.ic_water_1

                LEVEL_WATER_2 -> R.drawable.ic_water_2

                LEVEL_WATER_3 -> R.drawable.ic_water_3

                else -> R.drawable.ic_place_holder
            }
        }
    }
}
