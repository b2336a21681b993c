/*
 * Carries out the deferred location request after the warning is confirmed. closeActionView runs
 * first, then requestLocationPermission and setOnCapturedListener with the listener's fragment, in
 * the same order the listener uses directly.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity

internal class LocationRequestRunnable(private val listener: LocationPermissionClickListener) : Runnable {
    override fun run() {
        listener.fragment.closeActionView()
        (listener.fragment.requireActivity() as CollectTabbedActivity).requestLocationPermission()
        (listener.fragment.requireActivity() as CollectTabbedActivity).setOnCapturedListener(listener.fragment)
    }
}
