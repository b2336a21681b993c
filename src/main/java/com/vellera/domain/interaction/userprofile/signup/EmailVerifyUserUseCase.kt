/*
 * Declares the email-verification use case contract: invoking it with EmailVerifyUserRequestParams
 * suspends and returns a Result wrapping a GeneralModel.
 */
package com.vellera.domain.interaction.userprofile.signup

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.EmailVerifyUserRequestParams

interface EmailVerifyUserUseCase : BaseUseCase<EmailVerifyUserRequestParams, Result<GeneralModel>> {
    override suspend operator fun invoke(param: EmailVerifyUserRequestParams): Result<GeneralModel>
}
