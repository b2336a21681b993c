package com.vellera.aos.utilities

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.vellera.aos.R
import com.vellera.aos.presentation.views.components.loader.VelleRaProgressIndicator
import com.vellera.aos.utilities.enums.ProgressBarType

/**
 * This class is used for the progress bar display on the screen for the progress loading
 */
open class MyProgressDialog {
    lateinit var velleRaProgressIndicator: VelleRaProgressIndicator
    lateinit var defaultProgressView: CardView

    var customDialog: Dialog? = null  // progress dialog instance

    // Changed by every dismissDialog call so that a show posted earlier is not applied afterwards.
    @Volatile
    private var showGeneration = 0
    lateinit var message: TextView

    /**
     * This method is use to dismiss the dialog of progress loading
     * and clear the reference of the dialog
     */
    fun dismissDialog() {
        showGeneration++
        // Exceptions from dismiss are swallowed, so callers never see a failure from this call.
        try {
            if (customDialog != null && customDialog?.isShowing == true) {
                customDialog?.dismiss()
            }
            customDialog = null
        } catch (exception: Exception) {
        }
    }

    /**
     * This method is use to check whether the CUstom Progress Dialog is showing or not
     */
    fun isDialogShowing(): Boolean {
        // Returns false both when no dialog exists and when checking throws.
        return try {
            if (customDialog != null && customDialog?.isShowing == true) {
                true
            } else {
                false
            }
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * This method is used for the pull dialog for all the API progress loading
     * the show flag is used for the show the progress loading dialog based on that flag
     *
     * @param activity  calling context is getting from this value
     * @param getMessage  message text shown in the progress loading
     * @param setShow  flag based on that need to set display progress loading dialog
     * @param progressBarType check our progress bar type - Base Progress Bar / VelleRa Progress Bar
     */

    fun progressDialog(
        activity: Activity,
        getMessage: String,
        setShow: Boolean,
        progressBarType: ProgressBarType
    ) {
        // The dialog is created and shown on the UI thread, so this can be called from any thread.
        val generation = showGeneration
        activity.runOnUiThread {
            if (setShow) {
                if (generation != showGeneration) return@runOnUiThread
                // close a dialog that is still open before replacing the reference
                customDialog?.dismiss()
                // show dialog
                customDialog =
                    if (progressBarType == ProgressBarType.NEON_MOB_PROGRESS)
                        Dialog(
                            activity,
                            R.style.MaterialAlertDialog_RoundedWithFullTransparent
                        )
                    else
                        Dialog(activity)
                customDialog?.apply {
                    // This must run before setContentView; Android throws if a window feature is
                    // requested after content is added.
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // A transparent window background leaves only the layout's own views visible.
                    window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    // Back and outside touches cannot close it, so only code dismisses the dialog.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    setContentView(R.layout.dialog_progress)
                }

                // The layout holds both indicators; only the one for this type is made visible
                // here. The !! throws if the id is missing from the layout.
                if (progressBarType == ProgressBarType.NEON_MOB_PROGRESS) {
                    velleRaProgressIndicator =
                        customDialog?.findViewById(R.id.nm_progress_bar)!!
                    velleRaProgressIndicator.visibility = View.VISIBLE
                } else {
                    defaultProgressView =
                        customDialog?.findViewById(R.id.card_image)!!
                    defaultProgressView.visibility = View.VISIBLE
                    // message is only assigned in this branch; updating it before a default dialog
                    // has been shown throws, and that is caught in progressDialogMessageUpdate.
                    message = customDialog?.findViewById(R.id.dialog_custom_msg)!!

                    message.text = getMessage
                }

                customDialog?.show()

            } else {
                // This dismisses but keeps the reference; isDialogShowing then reports false.
                customDialog?.dismiss()
            }
        }
    }

    /**
     * To change the progress message title in between the progess loading
     * @param activity  calling context is getting from this value
     * @param getMessage  new message text shown in the progress loading
     */
    fun progressDialogMessageUpdate(
        activity: Activity,
        getMessage: String
    ) {
        activity.runOnUiThread {
            try {
                if (customDialog != null && customDialog!!.isShowing) {
                    message.text = getMessage
                }
            } catch (exception: Exception) {

            }
        }
    }
}
