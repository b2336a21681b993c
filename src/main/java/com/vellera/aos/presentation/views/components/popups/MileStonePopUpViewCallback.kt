package com.vellera.aos.presentation.views.components.popups

import com.google.android.material.snackbar.Snackbar

/**
 * Runs dismissListener once the milestone banner is gone, however it was closed.
 */
internal class MileStonePopUpViewCallback(private val dismissListener: Runnable?) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        dismissListener?.run()
    }
}
