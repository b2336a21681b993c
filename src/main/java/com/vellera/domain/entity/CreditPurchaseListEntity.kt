/*
 * Pairs a list of product purchase entities with a list of product ID strings.
 */
package com.vellera.domain.entity

data class CreditPurchaseListEntity(
    val productPurchaseProductList: List<ProductPurchaseEntity>,
    val creditPurchaseProductIdList: List<String>
)
