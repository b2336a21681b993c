/*
 * Serializable trade record holding both parties, their prints and items exposing a required title
 * and optional subtitle.
 */
package com.vellera.domain.entity

import java.io.Serializable

data class TradeDetailEntity(
    val title: String,
    val subtitle: String?,
    val bidder: UserInfoEntity,
    val responder: UserInfoEntity,
    val bidderPrints: List<PrintEntity>,
    val responderPrints: List<PrintEntity>,
    val parentId: Int?,
    val tradeDetailId: Int?,
    val adapterList: List<TradeAdapterInterface>
) : Serializable
