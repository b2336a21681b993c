/*
 * Maps a parsed purchase validation reply, the credit balance plus optional revenue and purchase
 * token, into its domain model.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.ValidatePurchaseModel

data class ValidatePurchaseResponse(

    @SerializedName("credits_balance")
    val creditBalance: Int,
    @SerializedName("revenue")
    val revenue: String? = null,
    @SerializedName("purchase_token")
    val purchaseToken: String? = null,
) : DomainMapper<ValidatePurchaseModel> {

    /**
     * Arguments go by position, so their order must match the model constructor's parameters.
     */
    override fun mapToDomainModel(): ValidatePurchaseModel {
        return ValidatePurchaseModel(creditBalance, revenue, purchaseToken)
    }
}
