/*
 * Pairs a credit amount and discount, both kept as text, with a product id.
 */
package com.vellera.domain.model

data class CreditProductsModel(
    val credit: String?,
    val discount: String?,
    val productId: String?
)
