/*
 * Wraps the non-null list of prints that one side offers in a trade.
 */
package com.vellera.domain.model

data class TradeOfferModel(
    val prints: List<TradePrintModel>
)
