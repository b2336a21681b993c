/*
 * Describes one piece as Gson reads it from JSON, with each property bound to its snake_case key,
 * and converts it into the domain PieceModel through DomainMapper. Only some fields reach the
 * domain model, and the nested rarity and asset objects convert themselves.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.PieceModel

/**
 * Unlike every other property, isLoading and isAnimated have no SerializedName annotation and are
 * mutable vars with false defaults.
 */
data class PieceResponse(
        @SerializedName("asset_type") val assetType: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("favorite") val favorite: Boolean?,
        @SerializedName("id") val id: Int,
        @SerializedName("is_limited_sett") val isLimitedSett: Boolean?,
        @SerializedName("is_new") val isNew: Boolean?,
        @SerializedName("is_replica") val isReplica: Boolean?,
        @SerializedName("name") val name: String?,
        @SerializedName("num_prints_total") val numPrintsTotal: Any?,
        @SerializedName("own_count") val ownCount: Int?,
        @SerializedName("piece_assets") val pieceAssets: PieceAssets?,
        @SerializedName("prints_part_of_trade") val printsPartOfTrade: List<Any?>?,
        @SerializedName("public_url") val publicUrl: String?,
        @SerializedName("print_num") val printNum: Int?,
        @SerializedName("rarity") val rarity: Rarity?,
        @SerializedName("sett_id") val settId: Int?,
        @SerializedName("sett_name") val settName: String?,
        @SerializedName("version") val version: Int?,
        var isLoading: Boolean = false,
        var isAnimated: Boolean = false
) : DomainMapper<PieceModel> {
    /**
     * A null name, ownCount or isLimitedSett becomes "", 0 or false, while description, settId,
     * favorite and the nested objects stay null when absent. isNew, isReplica, printsPartOfTrade,
     * publicUrl, printNum, version and the two flags are not carried over.
     */
    override fun mapToDomainModel(): PieceModel {
        return PieceModel(
                id = id,
                name = name ?: "",
                description = description,
                assetType = assetType,
                rarity = rarity?.mapToDomainModel(),
                pieceAsset = pieceAssets?.mapToDomainModel(),
                ownCount = ownCount ?: 0,
                settId = settId,
                settName = settName,
                favorite = favorite,
                totalNumberOfPrints = numPrintsTotal,
                isLimitedEdition = isLimitedSett ?: false
        )
    }
}
