/*
 * Holds a nullable list of trade prints and a nullable next URL.
 */
package com.vellera.domain.model

data class PrintListModel(
    val results: List<TradePrintModel>?,
    val nextUrl: String?
)
