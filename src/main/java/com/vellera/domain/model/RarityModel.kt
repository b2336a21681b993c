/*
 * Holds a rarity's name, class name, integer rarity and carats, all nullable.
 */
package com.vellera.domain.model

data class RarityModel(
    val name: String?,
    val className: String?,
    val rarity: Int?,
    val carats: Double?
)
