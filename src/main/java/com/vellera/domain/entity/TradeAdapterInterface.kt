package com.vellera.domain.entity

/**
 * Implementations must return a non-null title; the subtitle may be null.
 */
interface TradeAdapterInterface {
    fun getTitle(): String
    fun getSubtitle(): String?
}
