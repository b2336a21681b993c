/*
 * Forwards the purchase parameters unchanged to the repository's validatePurchase and returns its
 * Result as is, so success, failure and loading all come from the repository.
 */
package com.vellera.domain.interaction.creditpurchase.validatepurchase

import com.vellera.domain.model.Result
import com.vellera.domain.model.ValidatePurchaseModel
import com.vellera.domain.parametermodel.ValidatePurchaseParam
import com.vellera.domain.repository.ValidatePurchaseRepository

class ValidatePurchaseUseCaseImpl(private val repository: ValidatePurchaseRepository) : ValidatePurchaseUseCase{
     override suspend operator fun invoke(param: ValidatePurchaseParam) : Result<ValidatePurchaseModel>{
        return repository.validatePurchase(param)
     }
}
