/*
 * Declares the subscription validation contract: invoke suspends, takes a
 * ValidateSubscriptionParam and returns a Result wrapping ValidateSubscriptionModel, while the
 * implementing class supplies the work.
 */
package com.vellera.domain.interaction.subscription.subscriptionverify

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.model.ValidateSubscriptionModel
import com.vellera.domain.parametermodel.ValidateSubscriptionParam

/**
 * Types BaseUseCase's invoke for a subscription validation.
 */
interface ValidateSubscriptionUseCase : BaseUseCase<ValidateSubscriptionParam, Result<ValidateSubscriptionModel>> {

    override suspend operator fun invoke(
        param: ValidateSubscriptionParam
    ): Result<ValidateSubscriptionModel>
}
