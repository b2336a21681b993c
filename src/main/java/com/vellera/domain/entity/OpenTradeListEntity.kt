/*
 * Bundles a list of open trades with a nullable unReadCount and nextUrl.
 */
package com.vellera.domain.entity

data class OpenTradeListEntity(
    val trades: List<OpenTradeEntity>,
    val unReadCount: Int?,
    val nextUrl: String?
)
