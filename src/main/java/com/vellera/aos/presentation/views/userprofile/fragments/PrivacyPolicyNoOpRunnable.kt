/*
 * Shared do-nothing Runnable given to showWarning beside PrivacyPolicyOpenRunnable.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

internal object PrivacyPolicyNoOpRunnable : Runnable {
    override fun run() {
        /* NOOP */
    }
}
