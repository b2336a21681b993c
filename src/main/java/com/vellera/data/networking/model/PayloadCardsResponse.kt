/*
 * Wraps a "results" list of PieceResponse and converts it into a FavoriteCardsList by mapping each
 * piece in order.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.common.FavoriteCardsList

data class PayloadCardsResponse(@SerializedName("results") val results: List<PieceResponse> = ArrayList())
    : DomainMapper<FavoriteCardsList> {
    override fun mapToDomainModel(): FavoriteCardsList {
        // The second argument is always an empty string.
        return FavoriteCardsList(results.map { it.mapToDomainModel() }, "")
    }
}
