/*
 * Holds how many of a trade piece the bidder and the responder own, as read from JSON.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.OwnCountsModel

data class TradePieceOwnCountResponse(
        @SerializedName("bidder")
        val bidder: Int? = null,

        @SerializedName("responder")
        val responder: Int? = null
) : DomainMapper<OwnCountsModel> {

    /**
     * A missing count becomes 0, so {"bidder": 3} maps to bidder 3, responder 0.
     */
    override fun mapToDomainModel(): OwnCountsModel = OwnCountsModel(
        bidder = bidder ?: 0,
        responder = responder ?: 0
    )
}
