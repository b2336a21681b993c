/*
 * Trade proposal body that pairs a bidder and a responder, each with their own offer of prints,
 * serialized by Gson under snake_case keys, with an optional parent id.
 */
package com.vellera.data.networking.requestmodel

import com.google.gson.annotations.SerializedName

data class ProposeTradeRequest(
    @SerializedName("bidder")
    val bidder: Int,

    @SerializedName("bidder_offer")
    val bidderOffer: TradeOfferRequest,

    @SerializedName("responder")
    val responder: Int,

    @SerializedName("responder_offer")
    val responderOffer: TradeOfferRequest,

    @SerializedName("parent_id")
    val parentId: Int?
)
