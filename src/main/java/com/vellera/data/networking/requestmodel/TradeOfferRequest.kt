/*
 * One side of a trade offer, sent as a list of Long values under "prints".
 */
package com.vellera.data.networking.requestmodel

import com.google.gson.annotations.SerializedName

data class TradeOfferRequest(
    @SerializedName("prints")
    val prints: List<Long>
)
