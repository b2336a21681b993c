/*
 * Holds one plan entry that Gson parses from JSON, with gpay_product_id landing in productId, and
 * converts it into PlanData through DomainMapper.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.PlanData

data class Plan(
        @SerializedName("id") val id: Int?,
        @SerializedName("product") val product: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("price") val price: Int?,
        @SerializedName("discount") val discount: Double?,
        @SerializedName("discount_percent") val discountPercent: String?,
        @SerializedName("gpay_product_id") val productId: String?,
        @SerializedName("bundle_type") val bundleType: String?,
        @SerializedName("interval") val interval: String?
) : DomainMapper<PlanData> {
    override fun mapToDomainModel(): PlanData {
        // Arguments are positional, so PlanData's parameter order must match this list. Swapping
        // any of the five String fields would go unnoticed by the compiler. Nulls pass through
        // unchanged, and the trailing argument is always 0.
        return PlanData(
                id,
                product,
                name,
                price,
                discount,
                discountPercent,
                productId,
                bundleType,
                interval,
                0
        )
    }
}
