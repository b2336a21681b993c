package com.vellera.aos.presentation.views.collect.fragments.trade.fragments

import androidx.fragment.app.Fragment

/**
 * The trade messages tab. TradeFragment creates it but does not add it to its pager, so it has
 * no view of its own.
 */
class MessagesTabFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = MessagesTabFragment()
    }
}
