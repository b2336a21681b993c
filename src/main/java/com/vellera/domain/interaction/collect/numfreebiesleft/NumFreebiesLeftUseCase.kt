package com.vellera.domain.interaction.collect.numfreebiesleft

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.NumFreebiesLeftModel
import com.vellera.domain.model.Result

interface NumFreebiesLeftUseCase : BaseUseCase<Any?, Result<NumFreebiesLeftModel>> {
    /**
     * The param is untyped; the result is the repository's free pack count.
     */
    override suspend operator fun invoke(param: Any?): Result<NumFreebiesLeftModel>
}
