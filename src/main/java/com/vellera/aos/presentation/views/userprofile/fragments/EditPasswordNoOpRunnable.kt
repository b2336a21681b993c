/*
 * Shared do-nothing Runnable given to showWarning beside EditPasswordOpenRunnable.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

internal object EditPasswordNoOpRunnable : Runnable {
    override fun run() {
        /* NOOP */
    }
}
