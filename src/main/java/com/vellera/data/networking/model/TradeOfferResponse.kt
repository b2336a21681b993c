/*
 * Wraps the prints one side offers in a trade, mapping each print through its own mapper.
 */
package com.vellera.data.networking.model

import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.TradeOfferModel

data class TradeOfferResponse(
        val prints: List<PrintResponse>
) : DomainMapper<TradeOfferModel> {

    override fun mapToDomainModel(): TradeOfferModel = TradeOfferModel(prints.map { it.mapToDomainModel() })

}
