package com.vellera.data.common.utils

/**
 * Lets data code ask for network access without touching platform APIs.
 */
interface Connectivity {
    /**
     * `true` if device has network connectivity
     */
    fun hasNetworkAccess(): Boolean
}
