/*
 * Carries one piece's ID, name and owned count, media URLs with optional sizes, and three Boolean
 * flags.
 */
package com.vellera.domain.entity

/**
 * Only id, name, ownCountText, ownCount and the three Boolean flags are non-null; callers must
 * handle null for every media field.
 */
data class PieceEntity(
    val id: Int,
    val name: String,
    val ownCountText: String,
    val ownCount: Int,
    val imageUrl: String?,
    val videoUrl: String?,
    val videoWidth: Int?,
    val videoHeight: Int?,
    val assetType: String?,
    val imageWidth: Int?,
    val imageHeight: Int?,
    val thumbnailImageUrl: String?,
    val rarityImageName: String?,
    val isPieceOwned: Boolean,
    val isLimitedEdition: Boolean,
    val isFavorites: Boolean
)
