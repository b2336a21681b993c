/*
 * Gson model of a purchase record, read from JSON keys such as productId and orderId; every field
 * is nullable, so missing keys become null.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key productId is held in the property playProductId.
 */
data class QueryPurchaseAsyncResponse(
    @SerializedName("productId")
    val playProductId: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("packageName")
    val packageName: String?,
    @SerializedName("purchaseToken")
    val purchaseToken: String?,
    @SerializedName("autoRenewing")
    val autoRenewing: Boolean?,
    @SerializedName("acknowledged")
    val acknowledged: Boolean?
)
