/*
 * Builds the default request headers, which hold only a JSON Content-Type.
 */
package com.vellera.data.networking.model

object HeaderMap {
    /**
     * A new map is built on each call, so a caller can add headers without changing any other
     * caller's map.
     */
    fun headerMap(): MutableMap<String, String> {
        val headers = mutableMapOf<String, String>()
        headers["Content-Type"] = "application/json"
        return headers
    }
}
