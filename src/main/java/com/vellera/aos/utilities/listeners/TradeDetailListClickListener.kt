package com.vellera.aos.utilities.listeners

import android.view.View

/**
 * Clicks on the rows of a trade list. Removing and adding prints and the bio popup are used
 * only where the list shows a trade, so they do nothing by default.
 */
interface TradeDetailListClickListener {
    fun showNewPrint(itemPosition: Int)

    fun showWatchOut(itemPosition: Int)

    fun onItemClickListener(itemPosition: Int)

    fun searchDropDownItemClickListener(itemPosition: Int)

    fun removePrint(itemPosition: Int, isBidder: Boolean, isResponder: Boolean) {}

    fun addPrint(itemPosition: Int, isBidder: Boolean, isResponder: Boolean) {}

    fun showBioPopup(view: View, itemPosition: Int) {}
}
