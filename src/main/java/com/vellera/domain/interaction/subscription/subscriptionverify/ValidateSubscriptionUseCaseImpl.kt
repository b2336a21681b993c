/*
 * Validates a subscription by passing the param to the repository and returning the Result it
 * gives back.
 */
package com.vellera.domain.interaction.subscription.subscriptionverify

import com.vellera.domain.model.Result
import com.vellera.domain.model.ValidateSubscriptionModel
import com.vellera.domain.parametermodel.ValidateSubscriptionParam
import com.vellera.domain.repository.ValidateSubscriptionRepository

class ValidateSubscriptionUseCaseImpl(
    private val repository: ValidateSubscriptionRepository
) : ValidateSubscriptionUseCase {

    override suspend fun invoke(
        param: ValidateSubscriptionParam
    ): Result<ValidateSubscriptionModel> {
        // Success and Failure are returned as the same objects the repository produced; only
        // Loading is replaced by a fresh Result.Loading().
        return when (val data = repository.validateSubscription(param)) {
            is Result.Success -> data
            is Result.Failure -> data
            is Result.Loading -> Result.Loading()
        }
    }

    private fun respondData(validateSubscriptionModel: ValidateSubscriptionModel): ValidateSubscriptionModel {
        return validateSubscriptionModel
    }

}
