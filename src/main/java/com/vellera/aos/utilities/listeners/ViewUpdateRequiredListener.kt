/*
 * Signals a view update; code and object may both be omitted.
 */
package com.vellera.aos.utilities.listeners

interface ViewUpdateRequiredListener {
    fun onViewUpdateRequired(statusCode: Int? = null, obj: Any? = null)
}
