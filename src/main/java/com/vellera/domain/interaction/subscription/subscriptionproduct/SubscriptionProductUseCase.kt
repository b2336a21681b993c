/*
 * Declares the subscription-product use case. Its suspending invoke accepts an argument of any
 * type, including null, and returns a Result of SubscriptionProductEntity.
 */
package com.vellera.domain.interaction.subscription.subscriptionproduct

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.SubscriptionProductEntity
import com.vellera.domain.model.Result

interface SubscriptionProductUseCase: BaseUseCase<Any?, Result<SubscriptionProductEntity>> {
    override suspend operator fun invoke(param: Any?): Result<SubscriptionProductEntity>
}
