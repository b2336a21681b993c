/*
 * Handles a click that leads to credit purchase. It hides the keyboard, then either asks the user
 * to confirm leaving unsaved edits or opens the purchase list at once. On the confirm path, the
 * launch is handed to EditProfileFragmentClickCreditPurchaseRunnable, which reaches the fragment
 * back through this listener.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.content.Intent
import android.view.View
import com.vellera.aos.R
import com.vellera.aos.presentation.views.purchase.creditpurchase.CreditPurchaseListActivity
import com.vellera.aos.utilities.Constants

internal class EditProfileFragmentClickListener(
    internal val fragment: EditProfileFragment
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.utility.hideKeyboard(fragment.requireActivity())
        // The positive button has the cancel label and does nothing. The negative button has the
        // continue label and starts the purchase.
        if (fragment.isActionBtnVisible) {
            fragment.showWarning(
                title = fragment.requireActivity()
                    .getString(R.string.msg_are_you_sure),
                icon = R.drawable.ic_warning,
                msg = fragment.requireActivity()
                    .getString(R.string.msg_un_save),
                positiveBtnName = fragment.requireActivity()
                    .getString(R.string.lbl_cancel),
                negativeBtnName = fragment.requireActivity()
                    .getString(R.string.lbl_continue),
                doPositiveJob = EditProfileFragmentClickNoOpRunnable,
                doNegativeJob = EditProfileFragmentClickCreditPurchaseRunnable(this)
            )


        } else {

            // This is the same launch as the confirm runnable, but without the closeActionView
            // call.
            fragment.isReadyToReload = true
            fragment.requireActivity()
                .startActivityForResult(
                    Intent(
                        fragment.requireContext(),
                        CreditPurchaseListActivity::class.java
                    ),
                    Constants.INTENT_REQUEST_CODE_LAUNCH_CREDIT_PURCHASE
                )
        }
    }


}
