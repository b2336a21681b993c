/*
 * Four nullable Strings; callers may omit price, which then defaults to null.
 */
package com.vellera.domain.parametermodel

data class ValidatePurchaseParam(
    val productId: String?,
    val purchaseToken: String?,
    val orderId: String?,
    val price: String? = null
)
