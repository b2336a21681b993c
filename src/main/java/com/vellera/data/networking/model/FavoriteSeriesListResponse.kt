/*
 * Gson model for a favorite-series list response, shaped like the cards response but with a
 * PayloadResponse; mapToDomainModel keeps only the converted payload, wrapped in a
 * FavoriteSeriesPayLoad, and leaves deferreds and refs out.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.data.networking.model.response.WishListResponseData.Deferreds
import com.vellera.domain.model.common.FavoriteSeriesPayLoad

data class FavoriteSeriesListResponse(
    @SerializedName("deferreds")
    val deferreds: Deferreds,
    @SerializedName("payload")
    val payload: PayloadResponse,
    @SerializedName("refs")
    val refs: Refs
):DomainMapper<FavoriteSeriesPayLoad>{
    override fun mapToDomainModel(): FavoriteSeriesPayLoad {
        return FavoriteSeriesPayLoad(payload.mapToDomainModel())
    }
}
