/*
 * Builds one Adjust event per call from an ADJEventType plus optional revenue, callback parameters
 * and transaction id, then sends it through the Adjust SDK.
 */
package com.vellera.aos.utilities

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.vellera.aos.utilities.enums.AdjustEnvironment

open class AdjustEventManager {
    fun trackEvent(eventType: ADJEventType, revenue: Double? = null, callBackParams: Map<String, Any>? = mutableMapOf(), transactionId: String? = null) {
        // The token table is chosen only by whether AdjustEnvironment.PRODUCTION.type equals
        // "PRODUCTION", not by any argument.
        val eventId = if ("PRODUCTION" == AdjustEnvironment.PRODUCTION.type) {
            ADJEventType.getProdEventId(eventType)
        } else {
            ADJEventType.getSandBoxEventId(eventType)
        }
        val event = AdjustEvent(eventId)
        if (revenue != null) {
            event.setRevenue(revenue, "USD")
        }

        // A null or empty map adds nothing, and each value is sent as its toString text.
        if (!callBackParams.isNullOrEmpty()) {
            callBackParams.forEach { (key, value) ->
                event.addCallbackParameter(key,  value.toString())
            }
        }

        transactionId?.let {
            event.orderId = transactionId
        }

        Adjust.trackEvent(event)
    }
}
