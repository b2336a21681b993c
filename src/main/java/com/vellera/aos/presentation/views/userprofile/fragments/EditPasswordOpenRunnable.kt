/*
 * Completes the password-editor switch once the warning is confirmed. Using the fragment of the
 * originating listener, it calls closeActionView, then sets isReadyToReload and requests
 * EDIT_PASSWORD from the host CollectTabbedActivity.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.utilities.enums.FragmentID

internal class EditPasswordOpenRunnable(private val listener: EditPasswordClickListener) : Runnable {
    override fun run() {
        listener.fragment.closeActionView()
        listener.fragment.isReadyToReload = true
        (listener.fragment.requireActivity() as CollectTabbedActivity).onViewUpdateRequired(FragmentID.EDIT_PASSWORD.fragmentId)
    }
}
