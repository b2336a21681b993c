/*
 * Builds and shows the sign-up information dialog, which has one Get started button. The button
 * dismisses the dialog and then runs the positive job.
 */
package com.vellera.aos.utilities

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vellera.aos.R
import com.vellera.aos.databinding.DialogSignupInfoBinding

/**
 * Shows the sign-up information. Get started closes it and runs the positive job; cancelling it
 * runs the negative job.
 */
internal class SignUpInfoDialogRunnable(
    private val activity: Activity,
    private val doPositiveJob: Runnable?,
    private val doNegativeJob: Runnable?
) : Runnable {
    override fun run() {
        val binding = DataBindingUtil.inflate<DialogSignupInfoBinding>(
            LayoutInflater.from(activity), R.layout.dialog_signup_info, null, false
        )
        val dialog = MaterialAlertDialogBuilder(activity, R.style.MaterialAlertDialog_Rounded)
            .setView(binding.root)
            .setOnCancelListener { doNegativeJob?.run() }
            .create()
        binding.btnGetStarted.setOnClickListener(GeneralDialogPositiveListener(doPositiveJob, false, dialog))
        dialog.show()
    }
}
