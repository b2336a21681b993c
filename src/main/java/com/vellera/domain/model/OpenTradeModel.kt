/*
 * Immutable value for one open trade, in which all five fields are nullable.
 */
package com.vellera.domain.model

data class OpenTradeModel(
    val actor: UserEssentialModel?,
    val tradeObject: TradeObjectModel?,
    val verbPhrase: String?,
    val id: String?,
    val read: Boolean?
)
