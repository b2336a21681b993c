/*
 * Starts the location permission request from EditProfileFragment. While isActionBtnVisible is
 * set, the request waits behind the unsaved-changes warning, and LocationRequestRunnable performs
 * it on confirmation. Otherwise the host CollectTabbedActivity is asked for the permission and
 * given the fragment as its captured listener straight away.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.view.View

import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity

internal class LocationPermissionClickListener(val fragment: EditProfileFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Neither path hides the keyboard or sets isReadyToReload, and both register the fragment
        // only after requestLocationPermission has been called.
        if (fragment.isActionBtnVisible) {
            fragment.showWarning(fragment.requireActivity().getString(R.string.msg_are_you_sure),
                    R.drawable.ic_warning,
                    fragment.requireActivity().getString(R.string.msg_un_save),
                    fragment.requireActivity().getString(R.string.lbl_cancel),
                    fragment.requireActivity().getString(R.string.lbl_continue),
                    LocationNoOpRunnable,
                    LocationRequestRunnable(this))

        } else {
            (fragment.requireActivity() as CollectTabbedActivity).requestLocationPermission()
            (fragment.requireActivity() as CollectTabbedActivity).setOnCapturedListener(fragment)
        }
    }
}
