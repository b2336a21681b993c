/*
 * Reports the end of a process as a boolean status and description.
 */
package com.vellera.aos.utilities.listeners

interface ProcessCompleteListener {
    fun onProcessCompleted(status: Boolean, statusDesc: String)
}
