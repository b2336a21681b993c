/*
 * Serializable plan whose fields are all nullable; only discountPercent is a var, so it can be
 * reassigned after construction.
 */
package com.vellera.domain.model

import java.io.Serializable

data class PlanData(
    val id: Int?,
    val product: Int?,
    val name: String?,
    val price: Int?,
    val discount: Double?,
    var discountPercent: String?,
    val productId: String?,
    val bundleType: String?,
    val interval: String?,
    val intervalId: Int?
) : Serializable
