/*
 * Holds one trade as read from JSON: its two parties, each side's offer, its state and several
 * dates. mapToDomainModel builds a TradeModel by handing each nested part to that part's own
 * mapper.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.data.networking.model.response.TieredPackResponseData
import com.vellera.domain.model.TradeModel

/**
 * id is the only field with no default and no null type, and it becomes tradeDetailId in the
 * domain model.
 */
data class TradeResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("bidder")
    val bidder: TradeUserResponse? = null,

    @SerializedName("responder")
    val responder: TradeUserResponse? = null,

    @SerializedName("bidder_offer")
    val bidderOffer: TradeOfferResponse? = null,

    @SerializedName("responder_offer")
    val responderOffer: TradeOfferResponse? = null,

    @SerializedName("parent_id")
    val parentID: Int? = null,

    @SerializedName("completed")
    val completed: String? = null,

    @SerializedName("created")
    val created: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("expire_date")
    val expireDate: String? = null,

    @SerializedName("badges")
    val badges: List<TieredPackResponseData.Badge>? = null,

    @SerializedName("completed_on")
    val completedOn: String? = null,

    @SerializedName("timestamp")
    val timestamp: String? = null
) : DomainMapper<TradeModel> {

    /**
     * Only id, parentID, state, expireDate, both users and both offers are carried over, while
     * completed, created, badges, completedOn and timestamp are dropped. A nested part that is
     * null stays null.
     */
    override fun mapToDomainModel(): TradeModel = TradeModel(
        tradeDetailId = id,
        parentId = parentID,
        state = state,
        expireDate = expireDate,
        bidder = bidder?.mapToDomainModel(),
        responder = responder?.mapToDomainModel(),
        bidderOffer = bidderOffer?.mapToDomainModel(),
        responderOffer = responderOffer?.mapToDomainModel()
    )
}
