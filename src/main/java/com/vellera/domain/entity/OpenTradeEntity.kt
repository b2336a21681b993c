/*
 * Holds one open trade's fields, every one nullable and defaulting to null.
 */
package com.vellera.domain.entity

import java.io.Serializable

/**
 * Implements Serializable; isRead, isTradeExpiresSoon and bidderName are vars, so they can be
 * changed after construction.
 */
data class OpenTradeEntity(
    val userImageUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val tradeId: Int? = null,
    val tradeType: Int? = null,
    var isRead: Boolean? = null,
    var isTradeExpiresSoon: Boolean? = null,
    var bidderName: String? = null
) : Serializable
