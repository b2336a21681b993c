/*
 * When run, closes the edit profile fragment's progress dialog, reaching it through the observer's
 * fragment.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

internal class EditProfileFragmentDismissRunnable(
    private val observer: EditProfileFragmentObserver<*>
) :
    Runnable {
    override fun run() {
        observer.fragment.myProgressDialog.dismissDialog()
    }
}
