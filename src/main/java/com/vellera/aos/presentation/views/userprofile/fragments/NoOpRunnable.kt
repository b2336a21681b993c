/*
 * Runnable that does nothing, used as a dialog's positive-button job.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

internal object NoOpRunnable : Runnable {
    override fun run() {
        //no-op
    }
}
