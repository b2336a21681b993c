/*
 * Shared do-nothing Runnable that LocationPermissionClickListener gives showWarning beside
 * LocationRequestRunnable.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

internal object LocationNoOpRunnable : Runnable {
    override fun run() {
        /* NOOP */
    }
}
