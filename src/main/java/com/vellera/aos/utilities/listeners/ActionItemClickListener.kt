package com.vellera.aos.utilities.listeners

import android.view.View
import com.vellera.aos.utilities.enums.ActionTypes

/**
 * Actions on a screen and on the items of its lists. A screen with no screen-wide actions may
 * leave onActionItemClickListener out; it then does nothing.
 */
interface ActionItemClickListener {
    fun onActionItemClickListener(actionTypes: ActionTypes) {}

    fun onActionItemPositionClickListener(actionTypes: ActionTypes, view: View, position: Int)
}
