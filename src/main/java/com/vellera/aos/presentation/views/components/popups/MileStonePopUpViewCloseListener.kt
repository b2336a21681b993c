/*
 * Dismisses the snackbar it was built with when the view it is set on is clicked.
 */
package com.vellera.aos.presentation.views.components.popups

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Closes the milestone banner.
 */
internal class MileStonePopUpViewCloseListener(private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(v: View) {
        snackbar.dismiss()
    }
}
