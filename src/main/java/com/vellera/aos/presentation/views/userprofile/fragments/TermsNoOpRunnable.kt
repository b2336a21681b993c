/*
 * Shared do-nothing Runnable given to showWarning beside TermsOpenRunnable.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

internal object TermsNoOpRunnable : Runnable {
    override fun run() {
        /* NOOP */
    }
}
