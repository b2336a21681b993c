/*
 * Same four nullable fields as ValidatePurchaseParam, but a distinct type, so equality never
 * matches across the two.
 */
package com.vellera.domain.parametermodel

data class ValidateSubscriptionParam(
    val productId: String?,
    val purchaseToken: String?,
    val orderId: String?,
    val price: String? = null
)
