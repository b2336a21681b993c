package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.CreditProductsModel

/**
 * One credit bundle; productId is the Play product id, as in Plan.
 */
data class CreditProductsResponse(
    @SerializedName("credit") val credit: String?,
    @SerializedName("discount") val discount: String?,
    @SerializedName("gpay_product_id") val productId: String?
) : DomainMapper<CreditProductsModel> {
    override fun mapToDomainModel(): CreditProductsModel = CreditProductsModel(credit, discount, productId)
}
