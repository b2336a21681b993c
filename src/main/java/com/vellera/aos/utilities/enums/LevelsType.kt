/*
 * Maps level strings to LevelsType constants. Each constant holds one string, and the companion
 * lookup reverses that mapping by exact string comparison.
 */
package com.vellera.aos.utilities.enums

enum class LevelsType(val level: String) {
    LVL_8_STAR_1("8star_1"),
    LVL_8_STAR_3("8star_3"),
    LVL_BOLT_1("bolt_1"),
    LVL_BOLT_2("bolt_2"),
    LVL_BOLT_3("bolt_3"),
    LVL_CHEVRON_1("chevron-1"),
    LVL_CHEVRON_3("chevron-3"),
    LVL_CRESCENT_MOON_1("crescent_moon_1"),
    LVL_CRESCENT_MOON_2("crescent_moon_2"),
    LVL_CRESCENT_MOON_3("crescent_moon_3"),
    LVL_CROWN("Crown"),
    LVL_DIAMOND_1("diamond-1"),
    LVL_DIAMOND_2("diamond-2"),
    LVL_DIAMOND_3("diamond-3"),
    LVL_STAR_1("star-1"),
    LVL_STAR_2("icon-Star-2"),
    LVL_STAR_3("star-3"),
    LVL_WATER_1("water_1"),
    LVL_WATER_2("water_2"),
    LVL_WATER_3("water_3");

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose level equals value
         * exactly, including case and separators. So "star-2" or "crown" give null, and a null
         * value also gives null.
         */
        fun valueOf(value: String?): LevelsType? {
            LevelsType.values().forEach {
                if (it.level == value) {
                    return it
                }
            }

            return null
        }
    }
}
