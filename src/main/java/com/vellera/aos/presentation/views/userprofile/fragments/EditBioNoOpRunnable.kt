/*
 * Shared do-nothing Runnable that EditBioClickListener hands to showWarning.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

internal object EditBioNoOpRunnable : Runnable {
    override fun run() {
        /* NOOP */
    }
}
