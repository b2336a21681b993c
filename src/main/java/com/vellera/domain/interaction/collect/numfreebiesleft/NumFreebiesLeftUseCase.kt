package com.vellera.domain.interaction.collect.numfreebiesleft

import com.vellera.domain.base.BaseUseCase

interface NumFreebiesLeftUseCase : BaseUseCase<Any?, Any?> {
    /**
     * The param and result are untyped, so implementations can narrow the return type.
     */
    override suspend operator fun invoke(param: Any?): Any?
}
