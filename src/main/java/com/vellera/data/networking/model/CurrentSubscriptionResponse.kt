/*
 * Gson builds this from the current-subscription JSON, and mapToDomainModel converts it field by
 * field into a CurrentSubscriptionModel. The plan, each benefit and the upcoming subscription go
 * through their own mapToDomainModel. Every other value, including the untyped paymentMethod, is
 * copied unchanged.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.CurrentSubscriptionModel

/**
 * The ValidateSubscriptionResponse shape plus the upcoming subscription.
 */
data class CurrentSubscriptionResponse(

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

    @SerializedName("upcoming_subscription")
    val upcomingSubscription: UpcomingSubscription?,

    @SerializedName("payment_processor")
    val paymentProcessor: String?,

    @SerializedName("purchase_token")
    val purchaseToken: String?
) : DomainMapper<CurrentSubscriptionModel> {

    /**
     * Missing benefits become an empty list; the other fields pass through and may be null.
     */
    override fun mapToDomainModel(): CurrentSubscriptionModel {
        // Named arguments tie each value to its domain field, so reordering the model's parameters
        // cannot swap two values. A null plan or upcoming subscription stays null. For example,
        // two benefits map to a list of two BenefitData.
        return CurrentSubscriptionModel(
            currentSubsPlan = plan?.mapToDomainModel(),
            currentSubsBenefits = benefits?.map { it.mapToDomainModel() } ?: arrayListOf(),
            currentSubsStartTime = startTime,
            currentSubsEndTime = endTime,
            currentSubsIsActive = isActive,
            currentSubsPaymentMethod = paymentMethod,
            currentSubsStatus = status,
            currentSubsUpcomingSubscription = upcomingSubscription?.mapToDomainModel(),
            currentSubsPaymentProcessor = paymentProcessor,
            currentPurchaseToken = purchaseToken
        )
    }
}
