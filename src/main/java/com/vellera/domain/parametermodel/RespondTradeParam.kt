/*
 * Immutable pair of an Int id and a Boolean flag, compared by value.
 */
package com.vellera.domain.parametermodel

data class RespondTradeParam(
    val tradeId: Int,
    val isTradeAccepted: Boolean,
)
