/*
 * Opens the terms page from EditProfileFragment after hiding the keyboard. The host
 * CollectTabbedActivity receives FragmentID.WEB_PAGE and WebRequestType.TERMS_URL.type. While
 * isActionBtnVisible is set, that request is deferred behind the unsaved-changes warning and made
 * by TermsOpenRunnable only if the user continues.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.view.View

import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.utilities.enums.FragmentID
import com.vellera.aos.utilities.enums.WebRequestType

internal class TermsClickListener(val fragment: EditProfileFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.utility.hideKeyboard(fragment.requireActivity())
        if (fragment.isActionBtnVisible) {
            fragment.showWarning(fragment.requireActivity().getString(R.string.msg_are_you_sure),
                    R.drawable.ic_warning,
                    fragment.requireActivity().getString(R.string.msg_un_save),
                    fragment.requireActivity().getString(R.string.lbl_cancel),
                    fragment.requireActivity().getString(R.string.lbl_continue),
                    TermsNoOpRunnable,
                    TermsOpenRunnable(this))
        } else {
            // Apart from TERMS_URL, this is the same request PrivacyPolicyClickListener makes, so
            // the shared WEB_PAGE view depends on the second argument to tell the two apart.
            fragment.isReadyToReload = true
            (fragment.requireActivity() as CollectTabbedActivity).onViewUpdateRequired(FragmentID.WEB_PAGE.fragmentId, WebRequestType.TERMS_URL.type)

        }
    }
}
