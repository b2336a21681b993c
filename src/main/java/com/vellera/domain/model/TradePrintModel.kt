/*
 * Describes one print inside a trade offer and fills PieceInterface through its overridden
 * properties.
 */
package com.vellera.domain.model

data class TradePrintModel(
    override val id: Int,
    override val name: String,
    override val description: String?,
    override val assetType: String?,
    override val rarity: RarityModel?,
    override val pieceAsset: PieceAssetsModel?,
    override val settId: Int?,
    override val settName: String?,
    val isLimitedSetts: Boolean?,
    override val totalNumberOfPrints: Any?,
    val printId: Long?,
    val printNumber: Int?,
    val ownCounts: OwnCountsModel?
): PieceInterface
