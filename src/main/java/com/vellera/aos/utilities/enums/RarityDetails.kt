/*
 * Holds a rarity's display name, hex color string and drawable resource id.
 */
package com.vellera.aos.utilities.enums

data class RarityDetails(val name: String, val color: String, val drawable: Int)
