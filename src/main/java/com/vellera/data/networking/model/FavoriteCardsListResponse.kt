/*
 * Gson model for a favorite-cards list response with deferreds, payload and refs sections;
 * mapToDomainModel converts only the payload and wraps it in a FavoriteCardsPayLoad, so deferreds
 * and refs never reach the domain model.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.data.networking.model.response.WishListResponseData.Deferreds
import com.vellera.domain.model.common.FavoriteCardsPayLoad

data class FavoriteCardsListResponse(
    @SerializedName("deferreds")
    val deferreds: Deferreds,
    @SerializedName("payload")
    val payload: PayloadCardsResponse,
    @SerializedName("refs")
    val refs: Refs
):DomainMapper<FavoriteCardsPayLoad>{
    override fun mapToDomainModel(): FavoriteCardsPayLoad {
        return FavoriteCardsPayLoad(payload.mapToDomainModel())
    }
}
