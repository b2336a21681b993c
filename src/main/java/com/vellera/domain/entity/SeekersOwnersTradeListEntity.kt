/*
 * Links a user and partner id to a mutable list of trade adapter items that can be replaced after
 * construction.
 */
package com.vellera.domain.entity

import java.io.Serializable

data class SeekersOwnersTradeListEntity(val userId: Int? = null,
                                         val partnerUserId: Int? = null,
                                         var adapterList: MutableList<TradeAdapterInterface> = mutableListOf()) : Serializable
