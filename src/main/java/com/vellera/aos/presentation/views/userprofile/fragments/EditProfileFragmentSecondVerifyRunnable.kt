/*
 * When run, calls closeActionView, marks the fragment for reload, then calls
 * verifyEmailAndNavigateToCurrentSubscription on the fragment.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

internal class EditProfileFragmentSecondVerifyRunnable(
    private val clickListener: ProfileNavigateClickListener
) : Runnable {
    override fun run() {
        clickListener.fragment.closeActionView()
        clickListener.fragment.isReadyToReload = true
        clickListener.fragment.verifyEmailAndNavigateToCurrentSubscription()
    }
}
