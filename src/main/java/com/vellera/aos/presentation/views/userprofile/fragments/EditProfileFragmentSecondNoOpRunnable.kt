/*
 * Does nothing when run; it serves as an empty dialog button action.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

internal object EditProfileFragmentSecondNoOpRunnable : Runnable {
    override fun run() {}
}
