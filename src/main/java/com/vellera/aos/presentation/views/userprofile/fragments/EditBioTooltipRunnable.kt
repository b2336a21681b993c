/*
 * Sets bioChangeToolTip on the host CollectTabbedActivity, which it reaches through the fragment
 * of the given UserNameTooltipRunnable.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity

internal class EditBioTooltipRunnable(private val listener: UserNameTooltipRunnable) : Runnable {
    override fun run() {
        (listener.fragment.requireActivity() as CollectTabbedActivity).bioChangeToolTip = true
    }
}
