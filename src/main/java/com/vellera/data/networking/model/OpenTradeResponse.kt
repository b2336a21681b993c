/*
 * Gson-read open-trade record, converted into an OpenTradeModel through the DomainMapper contract.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.OpenTradeModel

/**
 * Each field is nullable, so a key absent from the JSON maps to null.
 */
data class OpenTradeResponse(
    @SerializedName("actor") val actor: UserEssentialResponse?,
    @SerializedName("object") val tradeObject: TradeObjectResponse?,
    @SerializedName("verb_phrase") val verbPhrase: String?,
    @SerializedName("unsubscribe_trade_offer") val unsubscribeTradeOffer: List<Int>?,
    @SerializedName("id") val id: String?,
    @SerializedName("verb") val verb: String?,
    @SerializedName("subscribe_trade_offer") val subscribeTradeOffer: List<Int>?,
    @SerializedName("read") val read: Boolean?
) : DomainMapper<OpenTradeModel> {
    /**
     * Passes actor, object, verb phrase, id and read by position; nested responses are mapped only
     * when non-null, otherwise null passes through.
     */
    override fun mapToDomainModel() = OpenTradeModel(
        actor?.mapToDomainModel(),
        tradeObject?.mapToDomainModel(),
        verbPhrase,
        id,
        read
    )
}
