/*
 * Declares a suspend use case taking a string-to-string map paired with a string, returning a
 * Result wrapping GeneralModel.
 */
package com.vellera.domain.interaction.passwordchange

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result

interface PasswordChangeUseCase : BaseUseCase<Pair<Map<String, String>, String>, Result<GeneralModel>> {

    override suspend operator fun invoke(param: Pair<Map<String, String>, String>): Result<GeneralModel>
}
