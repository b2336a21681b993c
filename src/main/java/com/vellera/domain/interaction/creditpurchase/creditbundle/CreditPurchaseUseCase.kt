package com.vellera.domain.interaction.creditpurchase.creditbundle

import com.vellera.domain.base.BaseUseCase

interface CreditPurchaseUseCase : BaseUseCase<Any?, Any?> {
    /**
     * The param and result are untyped, and the implementation narrows the return type.
     */
    override suspend operator fun invoke(param: Any?): Any?
}
