package com.vellera.aos.utilities

import android.app.Dialog
import android.view.View

/**
 * Dismisses the dialog, then runs the negative job.
 */
internal class GeneralDialogNegativeListener(
    private val doNegativeJob: Runnable?,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        doNegativeJob?.run()
    }
}
