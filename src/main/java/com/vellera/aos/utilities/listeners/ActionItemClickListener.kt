package com.vellera.aos.utilities.listeners

import android.view.View
import com.vellera.aos.utilities.enums.ActionTypes

interface ActionItemClickListener {
    fun onActionItemClickListener(actionTypes: ActionTypes)

    fun onActionItemPositionClickListener(actionTypes: ActionTypes, view: View, position: Int)
}
