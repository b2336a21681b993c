/*
 * Runs one step of the search screen's tool tip sequence. It records the series search tip as
 * seen, then reuses the fragment's ToolTipPopUp to show a full-width hint at the rarity filter
 * row. It sends the next tap back to the fragment.
 */
package com.vellera.aos.presentation.views.searchprints.fragments

import android.widget.TableRow
import androidx.core.view.GravityCompat
import com.vellera.aos.R

/**
 * Marks the series search tip as shown and points the tool tip at the rarity filters
 */
internal class FiltersToolTipRunnable(private val fragment: SearchPrintsFragment) : Runnable {

  override fun run() {
    // This is stored before any popup call, so the flag stays set even if a later step throws.
    fragment.sharedPreferenceUtilities.putBoolean("SERIES_SEARCH", true)
    val toolTipPopUp = fragment.toolTipPopUp
    // requireActivity throws if the fragment is not attached, so this runnable must only run while
    // the fragment is attached.
    val requireActivity = fragment.requireActivity()
    toolTipPopUp.initialisePopUp(requireActivity)
    toolTipPopUp.setPopupWidthMatchScreen()
    toolTipPopUp.setTextTitle1Drawable(R.drawable.ic_forward_white, GravityCompat.END)
    toolTipPopUp.setTextTitle1Gravity(GravityCompat.START)
    toolTipPopUp.setTextTitle1RowPadding(18, 0, 18, 0)
    toolTipPopUp.setTextTitle1("When trading, use these filters to narrow in on cards to offer or request")
    toolTipPopUp.setTextTitle1Color(R.color.color_FFFFFF)
    toolTipPopUp.setBackgroundColor(R.color.color_C08EEF)
    val trSearchPrintRarity: TableRow = fragment.searchPrintsBinding.ilSearchSection.trSearchPrintRarity
    toolTipPopUp.showPopupAt(trSearchPrintRarity)
    // The listener is set after showPopupAt, and a tap on the tip hands control back to the
    // fragment's showFilersToolTip.
    toolTipPopUp.setToolTipClickOnListener(Runnable { fragment.showFilersToolTip() })
  }
}
