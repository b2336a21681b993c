/*
 * Declares a use case taking a String and returning a Result that wraps a list of
 * SettMatrixEntity.
 */
package com.vellera.domain.interaction.ownedsettmatrix

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.SettMatrixEntity
import com.vellera.domain.model.Result

interface OwnedSettMatrixUseCase : BaseUseCase<String, Result<List<SettMatrixEntity>>> {
    override suspend operator fun invoke(param: String): Result<List<SettMatrixEntity>>
}
