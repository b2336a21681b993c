/*
 * Every field is nullable but has no default, so each argument must be passed, even when null.
 */
package com.vellera.domain.model

data class ValidateSubscriptionModel(
    val planData: PlanData?,
    val benefits: List<BenefitData>?,
    val startTime: String?,
    val endTime: String?,
    val isActive: Boolean?,
    val paymentMethod: Any?,
    val status: Int?,
    val purchaseToken: String?,
    val paymentProcessor: String?
)
