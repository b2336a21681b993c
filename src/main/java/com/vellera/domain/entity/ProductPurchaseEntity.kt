/*
 * Holds one product's purchase details as optional fields with defaults, so any subset can be
 * built; Java serialization can write it.
 */
package com.vellera.domain.entity

import java.io.Serializable

/**
 * Only isPurchased defaults to false; every other field defaults to null.
 */
data class ProductPurchaseEntity(
        val credit: String? = null,
        val discount: String? = null,
        val productId: String? = null,
        val productName: String? = null,
        val productPrice: String? = null,
        val productPriceText: String? = null,
        val interval: String? = null,
        val intervalId: Int? = null,
        val priceEMS: Int? = null,
        val isPurchased: Boolean? = false
) : Serializable
