package com.vellera.domain.entity

/**
 * Implementations must return non-null strings for both title and subtitle.
 */
interface TradeAdapterInterface {
    fun getTitle(): String
    fun getSubtitle(): String
}
