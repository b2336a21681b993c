package com.vellera.aos.utilities

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vellera.aos.R
import com.vellera.aos.databinding.DialogShowAlertBinding

/**
 * Shows a title, a message and up to two buttons; each button closes the dialog and runs its
 * job. The dialog cannot be cancelled, so one of the buttons closes it.
 */
internal class ShowAlertDialogRunnable(
    private val activity: Activity,
    private val title: String?,
    private val msg: String?,
    private val positiveBtnName: String?,
    private val negativeBtnName: String?,
    private val doPositiveJob: Runnable?,
    private val doNegativeJob: Runnable?
) : Runnable {
    override fun run() {
        val binding = DataBindingUtil.inflate<DialogShowAlertBinding>(
            LayoutInflater.from(activity), R.layout.dialog_show_alert, null, false
        )
        val dialog = MaterialAlertDialogBuilder(activity, R.style.MaterialAlertDialog_Rounded)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        binding.dialogBindingData =
            Utility.AlertDialogData(title, msg, positiveBtnName, negativeBtnName)
        binding.btnShowAlertPositive.setOnClickListener(
            GeneralDialogPositiveListener(doPositiveJob, false, dialog)
        )
        binding.btnShowAlertNegative.setOnClickListener(
            GeneralDialogNegativeListener(doNegativeJob, dialog)
        )
        dialog.show()
    }
}
