/*
 * Stateless singleton click listener whose onClick ignores every view, null included.
 */
package com.vellera.aos.presentation.views.trade.tradedetail.fragments

import android.view.View

internal object TradeDetailFragmentActionSetupClick : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
