/*
 * Receives an object of any type when a view update is signalled.
 */
package com.vellera.aos.utilities.listeners

interface TradeMainDialogViewListener {
    fun onViewUpdate(obj: Any)
}
