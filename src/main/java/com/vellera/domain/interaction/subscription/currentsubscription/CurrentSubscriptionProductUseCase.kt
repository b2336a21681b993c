/*
 * Declares a suspend use case whose invocation accepts a parameter of any type, including null,
 * and returns a Result wrapping a CurrentSubscriptionModel.
 */
package com.vellera.domain.interaction.subscription.currentsubscription

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.CurrentSubscriptionModel
import com.vellera.domain.model.Result

/**
 * Get user's currently purchased subscription details
 */

interface CurrentSubscriptionProductUseCase : BaseUseCase<Any?, Result<CurrentSubscriptionModel>> {

    override suspend operator fun invoke(param: Any?): Result<CurrentSubscriptionModel>
}
