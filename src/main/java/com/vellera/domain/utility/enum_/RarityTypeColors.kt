/*
 * Maps each rarity tier to a hex color string; COMMON and VARIANT share one value.
 */
package com.vellera.domain.utility.enum_

enum class RarityTypeColors(val rarityColor: String) {
    LOW_GRADE("#2C2830"),
    COMMON("#C5C5C5"),
    UNCOMMON("#1EE4A5"),
    RARE("#63C4F6"),
    VERY_RARE("#B981ED"),
    EXTRA_RARE("#FF3881"),
    CHASE("#faa700"),
    VARIANT("#C5C5C5"),
    LEGENDARY("#F9C661"),
    DEFAULT("#fed500")
}
