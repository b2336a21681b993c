package com.vellera.domain.interaction.creditpurchase.creditbundle

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.CreditPurchaseListEntity
import com.vellera.domain.model.Result

interface CreditPurchaseUseCase : BaseUseCase<Any?, Result<CreditPurchaseListEntity>> {
    /**
     * The param is untyped; the result is the credit bundle list.
     */
    override suspend operator fun invoke(param: Any?): Result<CreditPurchaseListEntity>
}
