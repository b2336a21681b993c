/*
 * Maps a plan's price, interval and product id from JSON into LowestPlanDetailData.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.LowestPlanDetailData

/**
 * No defaults, so Kotlin callers must pass all three, though null is allowed.
 */
data class LowestPlanDetail(
        @SerializedName("price") val price: Int?,
        @SerializedName("interval") val interval: String?,
        @SerializedName("gpay_product_id") val productId: String?
): DomainMapper<LowestPlanDetailData> {
    /**
     * Positional arguments must follow the domain constructor's order.
     */
    override fun mapToDomainModel(): LowestPlanDetailData {
        return LowestPlanDetailData(
            price,
            interval,
            productId
        )
    }
}
