/*
 * Holds the trade dialog's header state, which onViewUpdate binds to the layout.
 */
package com.vellera.aos.presentation.views.trade

data class TradeDialogData(
    var title1: String? = null,
    var title2: String? = null,
    var title3: String? = null,
    var showBackButton: Boolean? = false,
    var showMsg: Boolean? = false,
    var showSearchHelp: Boolean? = false,
    var hideHeaderView: Boolean? = false,
)
