/*
 * Holds credit balance, revenue and purchase token; omitted arguments default to zero and null.
 */
package com.vellera.domain.model

data class ValidatePurchaseModel(
    val creditBalance: Int = 0,
    val revenue: String? = null,
    val purchaseToken: String? = null
)
