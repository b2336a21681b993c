/*
 * Describes a single print from the network and turns it into a TradePrintModel. Nested rarity,
 * asset and own-count responses are converted by their own mapToDomainModel calls. Only id and
 * name lack defaults in the constructor; every other field defaults to null.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.TradePrintModel

data class PrintResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("print_num")
    val printNum: Int? = null,
    @SerializedName("rarity")
    val rarity: Rarity? = null,
    @SerializedName("asset_type")
    val assetType: String? = null,
    @SerializedName("piece_assets")
    val pieceAssets: PieceAssetsResponse? = null,
    @SerializedName("num_prints_total")
    val numPrintsTotal: Any? = null,
    @SerializedName("is_limited_sett")
    val isLimitedSett: Boolean? = null,
    @SerializedName("own_counts")
    val ownCounts: TradePieceOwnCountResponse? = null,
    @SerializedName("sett_name")
    val settName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("sett_id")
    val settID: Int? = null,
    @SerializedName("print_id")
    val printID: Long? = null
) : DomainMapper<TradePrintModel> {
    override fun mapToDomainModel(): TradePrintModel {
        // Arguments are positional, so their order must match TradePrintModel's constructor.
        // numPrintsTotal goes through as Any? without conversion. A null rarity, pieceAssets or
        // ownCounts yields null instead of calling the nested mapper.
        return TradePrintModel(
            id,
            name,
            description,
            assetType,
            rarity?.mapToDomainModel(),
            pieceAssets?.mapToDomainModel(),
            settID,
            settName,
            isLimitedSett,
            numPrintsTotal,
            printID,
            printNum,
            ownCounts?.mapToDomainModel()
        )
    }
}
