/*
 * Maps a parsed subscription validation reply into its domain model: the plan and each benefit go
 * through their own mappers, while times, flags, status, token and processor pass through
 * unchanged.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.BenefitData
import com.vellera.domain.model.ValidateSubscriptionModel

/**
 * Every field is nullable, so absent JSON keys become null; the payment method is kept as Any?, so
 * its shape is whatever the JSON parser built.
 */
data class ValidateSubscriptionResponse(

    @SerializedName("plan")
    val plan: Plan?,

    @SerializedName("benefits")
    val benefits: List<Benefit>?,

    @SerializedName("start_time")
    val startTime: String?,

    @SerializedName("end_time")
    val endTime: String?,

    @SerializedName("is_active")
    val isActive: Boolean?,

    @SerializedName("payment_method")
    val paymentMethod: Any?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("purchase_token")
    val purchaseToken: String?,

    @SerializedName("payment_processor")
    val paymentProcessor: String?,
) : DomainMapper<ValidateSubscriptionModel> {

    /**
     * A missing plan yields null planData rather than a default plan.
     */
    override fun mapToDomainModel(): ValidateSubscriptionModel {
        return ValidateSubscriptionModel(
            planData = plan?.mapToDomainModel(),
            benefits = benefits?.map { it.mapToDomainModel() } as MutableList<BenefitData>,
            startTime = startTime,
            endTime = endTime,
            isActive = isActive,
            paymentMethod = paymentMethod,
            status = status,
            purchaseToken = purchaseToken,
            paymentProcessor = paymentProcessor,
        )
    }
}
