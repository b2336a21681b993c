/*
 * Holds a subscription product with nullable id, name and order, mutable benefit and plan lists,
 * and lowest-plan detail.
 */
package com.vellera.domain.model

data class SubscriptionProductModel(
    val id: Int? = null,
    val name: String? = null,
    val order: Int? = null,
    val benefits: MutableList<BenefitData> = mutableListOf(),
    val plans: MutableList<PlanData> = mutableListOf(),
    val lowestPlanDetail: LowestPlanDetailData? = null
)
