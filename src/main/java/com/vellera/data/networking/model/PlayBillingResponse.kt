/*
 * Holds one Play Billing product or purchase record as Gson reads it. Every field is nullable, so
 * a key missing from the JSON reads as null.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName

/**
 * Only the product id is renamed: the JSON key productId fills playProductId.
 */
data class PlayBillingResponse(
    @SerializedName("productId")
    val playProductId: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("price_currency_code")
    val priceCurrencyCode: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("skuDetailsToken")
    val skuDetailsToken: String?,
    @SerializedName("orderId")
    val orderId: String?
)
