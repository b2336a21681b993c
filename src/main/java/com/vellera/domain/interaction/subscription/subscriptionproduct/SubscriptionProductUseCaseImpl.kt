/*
 * Fetches subscription products from the repository and turns the first one into a
 * SubscriptionProductEntity. invoke passes a Failure through unchanged and recreates Loading. On
 * Success it hands the first model to getSubscriptionProductData, which gathers the plan product
 * ids and rewrites each plan's discount text before building the entity.
 */
package com.vellera.domain.interaction.subscription.subscriptionproduct

import com.vellera.domain.entity.SubscriptionProductEntity
import com.vellera.domain.model.HttpError
import com.vellera.domain.model.Result
import com.vellera.domain.model.SubscriptionProductModel
import com.vellera.domain.repository.SubscriptionProductRepository

class SubscriptionProductUseCaseImpl(
    private val repository: SubscriptionProductRepository
) : SubscriptionProductUseCase {

    /**
     * The param is never read, and only the first product from the repository is mapped. An empty
     * product list is a failure.
     */
    override suspend fun invoke(param: Any?): Result<SubscriptionProductEntity> {

        return when (val result = repository.getSubscriptionProducts()) {
            is Result.Success -> result.data.firstOrNull()?.let { Result.Success(getSubscriptionProductData(it)) }
                ?: Result.Failure(HttpError(Exception("No subscription products")))
            is Result.Failure -> result
            is Result.Loading -> Result.Loading()
        }

    }

    fun getSubscriptionProductData(subscriptionProductModel: SubscriptionProductModel) : SubscriptionProductEntity{
        val planIds = arrayListOf<String>()
        if (subscriptionProductModel.plans.isNotEmpty()) {

            subscriptionProductModel.plans.forEachIndexed { index, data ->
                data.productId?.let {
                    planIds.add(it)
                }
                val dis = data.discountPercent
                // Writes back onto the model's own plan object. A null or empty value becomes an
                // empty string, and any other text gets " off" appended, so "20" becomes "20 off".
                subscriptionProductModel.plans[index].discountPercent = if(dis.isNullOrEmpty()) "" else "${data.discountPercent} off"
            }
        }
        return SubscriptionProductEntity(
            subscriptionProductModel.id,
            subscriptionProductModel.name,
            subscriptionProductModel.order,
            subscriptionProductModel.benefits,
            subscriptionProductModel.plans,
            planIds,
            subscriptionProductModel.lowestPlanDetail
        )
    }

}
