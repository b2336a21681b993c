/*
 * Callback contract that reports how many open trades the list currently holds.
 */
package com.vellera.aos.presentation.views.opentrades

interface OpenTradesListener {
    fun onTradeListUpdated(tradeSize: Int)
}
