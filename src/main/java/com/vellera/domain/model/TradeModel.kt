/*
 * Holds one trade between a bidder and a responder, each with an optional offer, and turns the
 * bidder's name and expiry into display text.
 */
package com.vellera.domain.model

import com.vellera.domain.utility.getDateDifference

data class TradeModel(
    val tradeDetailId: Int,
    val parentId: Int?,
    val state: String?,
    val expireDate: String?,
    val bidder: TradeUserModel?,
    val responder: TradeUserModel?,
    val bidderOffer: TradeOfferModel?,
    val responderOffer: TradeOfferModel?
) {
    fun getTitle(): String {
        // A null bidder or first name shows "VelleRa user" instead.
        return "${bidder?.firstName ?: "VelleRa user"} Offered a Trade"
    }

    /**
     * Takes only the first element of the pair from getDateDifference; a null expireDate gives an
     * empty subtitle.
     */
    fun getSubtitle(): String {
        return if (expireDate != null) "Expires in ${getDateDifference(expireDate).first}" else ""
    }
}
