/*
 * Declares the fields every piece exposes; only id and name are non-null, and totalNumberOfPrints
 * is typed Any?.
 */
package com.vellera.domain.model

interface PieceInterface {
     val id: Int
     val name: String
     val description: String?
     val assetType: String?
     val rarity: RarityModel?
     val pieceAsset: PieceAssetsModel?
     val settId : Int?
     val totalNumberOfPrints: Any?
     val settName : String?
}
