/*
 * Serializable subscription product whose fields default to null or empty lists, so it can be
 * built with no arguments.
 */
package com.vellera.domain.entity

import com.vellera.domain.model.BenefitData
import com.vellera.domain.model.LowestPlanDetailData
import com.vellera.domain.model.PlanData
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if the benefit, plan and lowest-plan objects it
 * holds are serializable too.
 */
data class SubscriptionProductEntity(
    val id: Int? = null,
    val name: String? = null,
    val order: Int? = null,
    val benefits: List<BenefitData> = arrayListOf(),
    val plans: List<PlanData> = arrayListOf(),
    val plansProductList: List<String> = arrayListOf(),
    val lowestPlanDetail: LowestPlanDetailData? = null
) : Serializable
