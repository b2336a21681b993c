/*
 * Receives a new trade badge count as a plain integer.
 */
package com.vellera.aos.utilities.listeners

interface TradeBadgeUpdateListener {
    fun onTradeBadgeChange(count: Int)
}
