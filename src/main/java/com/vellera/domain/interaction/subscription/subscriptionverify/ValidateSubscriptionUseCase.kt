package com.vellera.domain.interaction.subscription.subscriptionverify

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.model.ValidateSubscriptionModel
import com.vellera.domain.parametermodel.ValidateSubscriptionParam

/**
 * Declared without override, so this adds an overload beside BaseUseCase's invoke(Any?).
 */
interface ValidateSubscriptionUseCase : BaseUseCase {

    suspend operator fun invoke(
        param: ValidateSubscriptionParam
    ): Result<ValidateSubscriptionModel>
}
