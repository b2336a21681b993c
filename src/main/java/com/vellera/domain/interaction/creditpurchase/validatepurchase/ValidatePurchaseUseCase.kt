/*
 * Declares a use case that takes a ValidatePurchaseParam and returns a ValidatePurchaseModel
 * wrapped in Result.
 */
package com.vellera.domain.interaction.creditpurchase.validatepurchase

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.model.ValidatePurchaseModel
import com.vellera.domain.parametermodel.ValidatePurchaseParam

interface ValidatePurchaseUseCase : BaseUseCase<ValidatePurchaseParam, Result<ValidatePurchaseModel>> {
    override suspend operator fun invoke(param: ValidatePurchaseParam): Result<ValidatePurchaseModel>
}
