/*
 * Callback contract for a screen that reacts when a print is picked. insertIndex may be null, and
 * the bidder and responder flags are passed through as given.
 */
package com.vellera.aos.presentation.views.searchprints.fragments

import com.vellera.domain.entity.PrintEntity

interface SearchPrintFragmentInterface {

  /**
   * Called when a print is selected
   */
  fun onPrintSelect(
    print: PrintEntity,
    insertIndex: Int?,
    isBidderType: Boolean,
    isResponderType: Boolean
  )

}
