/*
 * Declares a use case that takes an Int and suspends until it yields a Result wrapping a
 * NonceUrlModel.
 */
package com.vellera.domain.interaction.userprofile.avatarupload

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.NonceUrlModel
import com.vellera.domain.model.Result

interface NonceUseCase : BaseUseCase<Int, Result<NonceUrlModel>> {
    override suspend operator fun invoke(param: Int):  Result<NonceUrlModel>
}
