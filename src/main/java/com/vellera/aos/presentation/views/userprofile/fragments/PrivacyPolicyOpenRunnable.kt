/*
 * Completes the privacy policy navigation once PrivacyPolicyClickListener's warning is confirmed.
 * It calls closeActionView, sets isReadyToReload, then requests WEB_PAGE with the PRIVACY_URL
 * type, matching the listener's direct path apart from the first step.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.utilities.enums.FragmentID
import com.vellera.aos.utilities.enums.WebRequestType

internal class PrivacyPolicyOpenRunnable(private val listener: PrivacyPolicyClickListener) : Runnable {
    override fun run() {
        listener.fragment.closeActionView()
        listener.fragment.isReadyToReload = true
        (listener.fragment.requireActivity() as CollectTabbedActivity).onViewUpdateRequired(FragmentID.WEB_PAGE.fragmentId, WebRequestType.PRIVACY_URL.type)
    }
}
