/*
 * Handles a tap that leads to the password editor of EditProfileFragment, hiding the keyboard
 * first. While isActionBtnVisible is set, the switch waits behind the unsaved-changes warning, and
 * EditPasswordOpenRunnable carries it out on confirmation. Otherwise the switch happens at once.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.view.View

import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.utilities.enums.FragmentID

internal class EditPasswordClickListener(val fragment: EditProfileFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.utility.hideKeyboard(fragment.requireActivity())
        if (fragment.isActionBtnVisible) {
            fragment.showWarning(fragment.requireActivity().getString(R.string.msg_are_you_sure),
                    R.drawable.ic_warning,
                    fragment.requireActivity().getString(R.string.msg_un_save),
                    fragment.requireActivity().getString(R.string.lbl_cancel),
                    fragment.requireActivity().getString(R.string.lbl_continue),
                    EditPasswordNoOpRunnable,
                    EditPasswordOpenRunnable(this))
        } else {
            // Both paths end with this flag and the EDIT_PASSWORD request. The cast throws
            // ClassCastException if the host activity is not a CollectTabbedActivity.
            fragment.isReadyToReload = true
            (fragment.requireActivity() as CollectTabbedActivity).onViewUpdateRequired(FragmentID.EDIT_PASSWORD.fragmentId)
        }
    }
}
