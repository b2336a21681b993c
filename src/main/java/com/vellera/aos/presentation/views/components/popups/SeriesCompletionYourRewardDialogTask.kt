/*
 * Builds and shows a non-cancelable dialog listing the reward for a completed series. Its close
 * button dismisses the dialog and then runs the optional follow-up runnable.
 */
package com.vellera.aos.presentation.views.components.popups

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vellera.aos.R
import com.vellera.aos.databinding.DialogSeriesCompletionYourRewardBinding
import com.vellera.data.networking.model.response.TieredPackResponseData

/**
 * Shows the rewards of the completed series. Close dismisses it and runs the runnable; the dialog
 * cannot be cancelled otherwise.
 */
internal class SeriesCompletionYourRewardDialogTask(
    private val activity: Activity,
    private val allCorePieces: TieredPackResponseData.Rewards.AllCorePieces,
    private val runnable: Runnable?
) : Runnable {
    /**
     * Must run on the UI thread while the activity can still show dialogs.
     */
    override fun run() {
        val binding = DataBindingUtil.inflate<DialogSeriesCompletionYourRewardBinding>(
            LayoutInflater.from(activity), R.layout.dialog_series_completion_your_reward, null, false
        )
        // The reward layout fills its views from this object through data binding.
        binding.allCoreData = allCorePieces
        // Because setCancelable(false) is set, back presses and outside taps are ignored. The
        // close button is the only way out.
        val dialog = MaterialAlertDialogBuilder(activity, R.style.MaterialAlertDialog_Rounded)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        binding.btnYourRewardClose.setOnClickListener {
            // The dialog is dismissed before the follow-up runs. When the runnable is null, the
            // dialog simply closes.
            dialog.dismiss()
            runnable?.run()
        }
        dialog.show()
    }
}
