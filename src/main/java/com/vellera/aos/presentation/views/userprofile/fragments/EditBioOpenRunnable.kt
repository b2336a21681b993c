/*
 * Performs the confirmed switch for EditBioClickListener's warning. It calls closeActionView
 * first, then sets the same isReadyToReload flag and makes the same EDIT_BIO request the listener
 * makes when no warning is needed.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.utilities.enums.FragmentID

internal class EditBioOpenRunnable(private val listener: EditBioClickListener) : Runnable {
    override fun run() {
        listener.fragment.closeActionView()
        listener.fragment.isReadyToReload = true
        (listener.fragment.requireActivity() as CollectTabbedActivity).onViewUpdateRequired(FragmentID.EDIT_BIO.fragmentId)
    }
}
