/*
 * Does nothing when run; it serves as the cancel action of the unsaved-changes warning.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

internal object EditProfileFragmentClickNoOpRunnable : Runnable {
    override fun run() {}
}
