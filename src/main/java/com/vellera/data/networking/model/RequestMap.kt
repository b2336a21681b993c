/*
 * Supplies fixed request bodies; the auth and app-registration calls each return a new mutable
 * map, so a caller can add fields without changing later requests.
 */
package com.vellera.data.networking.model

import com.vellera.data.networking.requestmodel.AssociateRequest

object RequestMap {
    fun authRequest(): MutableMap<String, String> = mutableMapOf<String, String>().apply {
        put("client_id", "YOUR_CLIENT_ID")
        put(
            "client_secret",
            "YOUR_CLIENT_SECRET"
        )
        put("scope", "write")
    }

    fun appRegistrationRequest(): MutableMap<String, String> =
        mutableMapOf<String, String>().apply {
            put("client_id", "YOUR_CLIENT_ID")
            put(
                "client_secret",
                "YOUR_CLIENT_SECRET"
            )
            // Sent as text because every value in these maps is a String.
            put("original_timezone_offset", "330")
        }

    fun appAssociateRequest() = AssociateRequest("android")

}
