package com.vellera.aos.presentation.views.components.popups

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vellera.aos.R
import com.vellera.aos.databinding.DialogVerifyUserEmailBinding
import com.vellera.aos.utilities.MyExtensions.showError
import com.vellera.aos.utilities.enums.ActionTypes
import com.vellera.aos.utilities.listeners.ObjectListener

/**
 * Asks for the email to set or verify.
 * The positive button passes (mapOf("email" to the email), user id) to the listener and leaves
 * the dialog open; the listener dismisses it once the update went through. The negative button
 * dismisses it and passes ActionTypes.NEGATIVE.
 */
internal class UserEmailVerifyDialogTask(
    private val commonPopup: CommonPopup,
    private val activity: Activity,
    private val dialogDesc: String,
    private val dialogIcon: Int,
    private val objectListener: ObjectListener
) : Runnable {
    override fun run() {
        val binding = DataBindingUtil.inflate<DialogVerifyUserEmailBinding>(
            LayoutInflater.from(activity), R.layout.dialog_verify_user_email, null, false
        )
        val dialog = MaterialAlertDialogBuilder(activity, R.style.MaterialAlertDialog_Rounded)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        commonPopup.dialogVerifyUserEmailBinding = binding
        commonPopup.userEmailVerifyDialog = dialog
        val userDetails = commonPopup.dbUtility.getUserDetails()
        binding.tvVerifyEmailDesc.text = dialogDesc
        binding.ivVerifyEmailIcon.setImageResource(dialogIcon)
        binding.btnVerifyEmailPositive.setOnClickListener {
            val email = binding.etVerifyEmailDesc.text.toString().trim()
            if (commonPopup.utility.isEmailValid(email)) {
                objectListener.onRun(Pair(mutableMapOf("email" to email), userDetails?.user_id.toString()))
            } else {
                binding.tilVerifyEmailDescInput.showError(activity.getString(R.string.msg_invalid_email))
            }
        }
        binding.btnVerifyEmailNegative.setOnClickListener {
            dialog.dismiss()
            objectListener.onRun(ActionTypes.NEGATIVE)
        }
        dialog.show()
    }
}
