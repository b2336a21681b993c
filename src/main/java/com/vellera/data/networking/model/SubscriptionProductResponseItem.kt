/*
 * Gson parses a subscription product with nested benefits, plans and a lowest plan detail.
 * mapToDomainModel converts each nested item through its own mapper to build
 * SubscriptionProductModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.BenefitData
import com.vellera.domain.model.PlanData
import com.vellera.domain.model.SubscriptionProductModel

data class SubscriptionProductResponseItem(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("benefits")
    val benefits: List<Benefit>?,

    @SerializedName("plans")
    val plans: List<Plan>?,

    @SerializedName("lowest_plan_detail")
    val lowestPlanDetail: LowestPlanDetail?
) : DomainMapper<SubscriptionProductModel> {
    /**
     * benefits and plans must be present in the response. A null list makes the safe call return
     * null, and the cast to a non-nullable MutableList then throws. lowestPlanDetail is mapped by
     * a safe call alone, so it may stay null.
     */
    override fun mapToDomainModel(): SubscriptionProductModel {
        return SubscriptionProductModel(
            id = this.id,
            name = this.name,
            order = this.order,
            benefits = this.benefits?.map { it.mapToDomainModel() } as MutableList<BenefitData>,
            plans = this.plans?.map { it.mapToDomainModel() } as MutableList<PlanData>,
            lowestPlanDetail = lowestPlanDetail?.mapToDomainModel()
        )
    }
}
