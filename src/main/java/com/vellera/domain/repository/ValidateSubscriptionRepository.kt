/*
 * Declares one suspending call that takes a ValidateSubscriptionParam and returns a
 * ValidateSubscriptionModel wrapped in the domain Result type, following the same shape as
 * purchase validation.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.ValidateSubscriptionModel
import com.vellera.domain.parametermodel.ValidateSubscriptionParam

interface ValidateSubscriptionRepository {
    suspend fun validateSubscription(validateSubscriptionRequestModel: ValidateSubscriptionParam): Result<ValidateSubscriptionModel>
}
