/*
 * Implements PieceInterface as a data class and adds a required own count, a nullable favorite
 * flag and a required limited-edition flag. Because totalNumberOfPrints is Any?, a caller has to
 * cast it before using it as a number.
 */
package com.vellera.domain.model

data class PieceModel(
    override val id: Int,
    override val name: String,
    override val description: String?,
    override val assetType: String?,
    override val rarity: RarityModel?,
    override val pieceAsset: PieceAssetsModel?,
    val ownCount: Int,
    override val settId: Int?,
    override val settName: String?,
    val favorite: Boolean?,
    override val totalNumberOfPrints: Any?,
    val isLimitedEdition: Boolean
): PieceInterface
