/*
 * One hex color string per rarity. VARIANT repeats COMMON's color, and DEFAULT equals the fallback
 * color in both getTypeOf lookups.
 */
package com.vellera.aos.utilities.enums

enum class RarityTypeColors(val rarityColor: String) {
    COMMON("#C5C5C5"),
    UNCOMMON("#00D8B2"),
    RARE("#63C4F6"),
    VERY_RARE("#B981ED"),
    EXTRA_RARE("#E82C8E"),
    CHASE("#faa700"),
    VARIANT("#C5C5C5"),
    LEGENDARY("#FDCC55"),
    DEFAULT("#fed500");
}
