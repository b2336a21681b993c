/*
 * Carries the link strings of a JSON object, keyed by hyphenated or underscored names, and
 * converts them to the domain Links class of the same name, referenced by full package to avoid a
 * clash.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper

data class Links(
    @SerializedName("api-free-pack") val apiFreePack: String? = null,
    @SerializedName("self") val self: String? = null,
    @SerializedName("permalink") val permalink: String? = null,
    @SerializedName("api-pack") val apiPack: String? = null,
    @SerializedName("api-purchase-pack") val apiPurchasePack: String? = null,
    @SerializedName("piece_names") val pieceNames: String? = null,
    @SerializedName("pieces") val pieces: String? = null
): DomainMapper<com.vellera.domain.model.Links> {
    override fun mapToDomainModel(): com.vellera.domain.model.Links {
        // Arguments are positional, all Strings, so reordering either side swaps values silently.
        return com.vellera.domain.model.Links(
            apiFreePack,
            self,
            permalink,
            apiPack,
            apiPurchasePack,
            pieceNames,
            pieces
        )
    }
}
