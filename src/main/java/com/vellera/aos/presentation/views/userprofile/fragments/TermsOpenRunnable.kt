/*
 * Completes the terms navigation after TermsClickListener's warning is confirmed. closeActionView
 * runs before isReadyToReload is set and before the WEB_PAGE request with the TERMS_URL type goes
 * to the host activity.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.utilities.enums.FragmentID
import com.vellera.aos.utilities.enums.WebRequestType

internal class TermsOpenRunnable(private val listener: TermsClickListener) : Runnable {
    override fun run() {
        listener.fragment.closeActionView()
        listener.fragment.isReadyToReload = true
        (listener.fragment.requireActivity() as CollectTabbedActivity).onViewUpdateRequired(FragmentID.WEB_PAGE.fragmentId, WebRequestType.TERMS_URL.type)
    }
}
