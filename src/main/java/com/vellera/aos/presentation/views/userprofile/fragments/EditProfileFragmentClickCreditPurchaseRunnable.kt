/*
 * Runs the continue choice of the unsaved-changes warning: it calls closeActionView, flags the
 * fragment for reload and opens the credit purchase list for a result.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.content.Intent
import com.vellera.aos.presentation.views.purchase.creditpurchase.CreditPurchaseListActivity
import com.vellera.aos.utilities.Constants

internal class EditProfileFragmentClickCreditPurchaseRunnable(
    private val clickListener: EditProfileFragmentClickListener
) : Runnable {
    override fun run() {
        clickListener.fragment.closeActionView()
        clickListener.fragment.isReadyToReload = true
        // The activity starts the purchase list, not the fragment, so the result for this request
        // code is delivered to the activity's onActivityResult.
        clickListener.fragment.requireActivity().startActivityForResult(
            Intent(
                clickListener.fragment.requireContext(),
                CreditPurchaseListActivity::class.java
            ), Constants.INTENT_REQUEST_CODE_LAUNCH_CREDIT_PURCHASE
        )
    }
}
