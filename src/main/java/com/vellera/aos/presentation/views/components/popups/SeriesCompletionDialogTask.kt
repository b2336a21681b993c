/*
 * Builds and shows a non-cancelable dialog bound to the given core pieces. Its claim reward button
 * closes the dialog and then runs the optional follow-up runnable.
 */
package com.vellera.aos.presentation.views.components.popups

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vellera.aos.R
import com.vellera.aos.databinding.DialogSeriesCompletionBinding
import com.vellera.data.networking.model.response.TieredPackResponseData

/**
 * Shows the completed series. Claim reward closes it and runs the runnable; the dialog cannot be
 * cancelled otherwise.
 */
internal class SeriesCompletionDialogTask(
    private val activity: Activity,
    private val allCorePieces: TieredPackResponseData.Rewards.AllCorePieces,
    private val runnable: Runnable?
) : Runnable {
    /**
     * Must run on the UI thread while the activity can still show dialogs.
     */
    override fun run() {
        val binding = DataBindingUtil.inflate<DialogSeriesCompletionBinding>(
            LayoutInflater.from(activity), R.layout.dialog_series_completion, null, false
        )
        // The dialog's text and images come from this bound object through data binding.
        binding.allCoreData = allCorePieces
        // Because the dialog is not cancelable, back presses and outside taps do not close it. The
        // button is the only way out.
        val dialog = MaterialAlertDialogBuilder(activity, R.style.MaterialAlertDialog_Rounded)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        binding.btnClaimReward.setOnClickListener {
            // The dialog is dismissed before the follow-up runs. A null runnable just closes the
            // dialog.
            dialog.dismiss()
            runnable?.run()
        }
        dialog.show()
    }
}
