/*
 * Handles a tap from EditProfileFragment that ends in verifyEmailAndNavigateToCurrentSubscription,
 * hiding the keyboard first. While isActionBtnVisible is set, showWarning receives
 * EditProfileFragmentSecondNoOpRunnable and an EditProfileFragmentSecondVerifyRunnable built from
 * this listener.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.view.View

import com.vellera.aos.R

internal class ProfileNavigateClickListener(val fragment: EditProfileFragment) : View.OnClickListener {
    override fun onClick(v: View) {

        fragment.utility.hideKeyboard(fragment.requireActivity())
        if (fragment.isActionBtnVisible) {
            fragment.showWarning(fragment.requireActivity().getString(R.string.msg_are_you_sure),
                    R.drawable.ic_warning,
                    fragment.requireActivity().getString(R.string.msg_un_save),
                    fragment.requireActivity().getString(R.string.lbl_cancel),
                    fragment.requireActivity().getString(R.string.lbl_continue),
                    EditProfileFragmentSecondNoOpRunnable,
                    EditProfileFragmentSecondVerifyRunnable(this))
        } else {
            // On this path the navigation is left to the fragment itself rather than requested
            // directly from CollectTabbedActivity, with the reload flag raised first.
            fragment.isReadyToReload = true
            fragment.verifyEmailAndNavigateToCurrentSubscription()
        }
    }
}
