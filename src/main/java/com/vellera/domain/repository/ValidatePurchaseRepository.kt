/*
 * Declares one suspending call that takes a ValidatePurchaseParam and returns a
 * ValidatePurchaseModel wrapped in the domain Result type.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.ValidatePurchaseModel
import com.vellera.domain.parametermodel.ValidatePurchaseParam

interface ValidatePurchaseRepository {
    suspend fun validatePurchase(validatePurchaseRequestModel: ValidatePurchaseParam): Result<ValidatePurchaseModel>
}
