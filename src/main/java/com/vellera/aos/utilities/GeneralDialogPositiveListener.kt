package com.vellera.aos.utilities

import android.app.Dialog
import android.view.View

/**
 * Closes the dialog, then runs the positive job. A cancelable dialog is cancelled, as a tap
 * outside it would; any other is dismissed.
 */
internal class GeneralDialogPositiveListener(
    private val doPositiveJob: Runnable?,
    private val setCancel: Boolean,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (setCancel) dialog.cancel() else dialog.dismiss()
        doPositiveJob?.run()
    }
}
