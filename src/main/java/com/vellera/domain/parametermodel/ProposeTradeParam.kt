/*
 * Immutable value holder pairing two Int ids with their Long lists, plus an optional Int parent.
 */
package com.vellera.domain.parametermodel

data class ProposeTradeParam(
    val bidder: Int,
    val bidderPrint: List<Long>,
    val responder: Int,
    val responderPrints: List<Long>,
    val parentId: Int?
)
