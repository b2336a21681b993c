/*
 * Holds the URL and an optional user id for an open-trade request.
 */
package com.vellera.data.networking.model

data class OpenTradeRequestParams(
    var url: String,
    val userId: Int?
)
