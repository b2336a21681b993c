/*
 * Implements email verification by forwarding the parameters to
 * EmailVerifyUserRepository.getEmailVerifyUser and returning its Result unchanged, so success,
 * failure and loading states all pass through untouched.
 */
package com.vellera.domain.interaction.userprofile.signup

import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.EmailVerifyUserRequestParams
import com.vellera.domain.repository.EmailVerifyUserRepository

class EmailVerifyUserUseCaseImpl(private val repository: EmailVerifyUserRepository) :
    EmailVerifyUserUseCase {
    override suspend operator fun invoke(param: EmailVerifyUserRequestParams): Result<GeneralModel> =
        repository.getEmailVerifyUser(param)

}
