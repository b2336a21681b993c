/*
 * Gathers one subscription's plan, benefits, start and end times (kept as strings), active flag,
 * status, payment method and processor, purchase token and upcoming subscription.
 */
package com.vellera.domain.model

/**
 * Every property has a default, so a no-argument instance has null fields and an empty benefits
 * list.
 */
data class CurrentSubscriptionModel(
    val currentSubsPlan: PlanData? = null,
    val currentSubsBenefits: List<BenefitData> = arrayListOf(),
    val currentSubsStartTime: String? = null,
    val currentSubsEndTime: String? = null,
    val currentSubsIsActive: Boolean? = null,
    val currentSubsPaymentMethod: Any? = null,
    val currentSubsStatus: Int? = null,
    val currentSubsUpcomingSubscription: UpcomingSubscriptionData? = null,
    val currentSubsPaymentProcessor: String? = null,
    val currentPurchaseToken: String? = null
)
