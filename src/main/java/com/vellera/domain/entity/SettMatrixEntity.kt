/*
 * Immutable data class holding a sett's optional image URL, name, creator and id.
 */
package com.vellera.domain.entity

data class SettMatrixEntity(
    val imageUrl: String?,
    val name: String,
    val creatorName: String,
    val settId: Int
)
