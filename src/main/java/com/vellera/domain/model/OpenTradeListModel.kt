/*
 * Holds a nullable list of open trades and a nullable string named next.
 */
package com.vellera.domain.model

data class OpenTradeListModel(
    val trades: List<OpenTradeModel>?,
    val next: String?
)
