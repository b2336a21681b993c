/*
 * Passes every call straight to the repository and returns its free pack count result unchanged;
 * the untyped param is never read.
 */
package com.vellera.domain.interaction.collect.numfreebiesleft

import com.vellera.domain.model.NumFreebiesLeftModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.NumFreebiesLeftRepository

class NumFreebiesLeftUseCaseImpl(private val repository: NumFreebiesLeftRepository) : NumFreebiesLeftUseCase {
    override suspend operator fun invoke(param: Any?): Result<NumFreebiesLeftModel> {
        return repository.getNumFreebiesLeftData()
    }

}
