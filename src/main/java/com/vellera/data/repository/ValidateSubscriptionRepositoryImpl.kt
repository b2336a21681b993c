/*
 * Sends a subscription check to the server. The purchase token and product id from
 * ValidateSubscriptionParam go into a map for velleRaApi.validateSubscription, and the reply is
 * unwrapped with getData inside fetchData from BaseRepository.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.Result
import com.vellera.domain.model.ValidateSubscriptionModel
import com.vellera.domain.parametermodel.ValidateSubscriptionParam
import com.vellera.domain.repository.ValidateSubscriptionRepository

class ValidateSubscriptionRepositoryImpl(
    private val velleRaApi: VelleRaApi
) : BaseRepository<ValidateSubscriptionModel>(), ValidateSubscriptionRepository {

    override suspend fun validateSubscription(validateSubscriptionRequestModel: ValidateSubscriptionParam): Result<ValidateSubscriptionModel> {
        val param = mutableMapOf<String, Any?>()
        // The product id goes under the key subscription_plan, not product_id as in the purchase
        // check, and no order id is sent.
        param["subscription_plan"] = validateSubscriptionRequestModel.productId
        param["purchase_token"] = validateSubscriptionRequestModel.purchaseToken
        return fetchData {
            velleRaApi.validateSubscription(param).getData()
        }
    }
}
