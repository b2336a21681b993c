/*
 * Lists the drawable resource ids used for level icons and offers a reverse lookup from an id back
 * to its entry.
 */
package com.vellera.aos.utilities.enums

import com.vellera.aos.R

/*
 * The drawables used for the level icons.
 */
@Suppress("EnumEntryName")
enum class LevelsDrawables(val levelDrawables: Int) {

    LVL_8_STAR_1(R.drawable.ic_8star_1),

    LVL_8_STAR_3(R.drawable.ic_8star_3),

    LVL_BOLT_1(R.drawable.ic_bolt_1),

    LVL_BOLT_2(R.drawable.ic_bolt_2),

    LVL_BOLT_3(R.drawable.ic_bolt_3),

    LVL_CHEVRON_1(R.drawable.ic_chevron_1),

    LVL_CHEVRON_3(R.drawable.ic_chevron_3),

    LVL_CRESCENT_MOON_1(R.drawable.ic_crescent_moon_1),

    LVL_CRESCENT_MOON_2(R.drawable.ic_crescent_moon_2),

    LVL_CRESCENT_MOON_3(R.drawable.ic_crescent_moon_3),

    LVL_CROWN(R.drawable.ic_crown),

    LVL_DIAMOND_1(R.drawable.ic_diamond_1),

    LVL_DIAMOND_2(R.drawable.ic_diamond_2),

    LVL_DIAMOND_3(R.drawable.ic_diamond_3),

    LVL_STAR_1(R.drawable.ic_star_1),

    LVL_STAR_2(R.drawable.ic_icon_star_2),

    LVL_STAR_3(R.drawable.ic_star_3),

    LVL_WATER_1(R.drawable.ic_water_1),

    LVL_WATER_2(R.drawable.ic_water_2),

    LVL_WATER_3(R.drawable.ic_water_3),;

    companion object {

        /**
         * Returns the first entry whose id equals value. It returns null for a null value or for
         * an id not listed here; for example, R.drawable.ic_chevron_2 has no entry, so it gives
         * null.
         */
        fun valueOf(value: Int?): LevelsDrawables? {

            return LevelsDrawables.values().find { value != null && it.levelDrawables == value }
        }
    }
}
