/*
 * Implements authenticated registration as a thin pass-through: the parameters go straight to
 * RegisterAuthUserRepository.getRegisterAuthUser, and whatever Result it yields, failures
 * included, is returned without change.
 */
package com.vellera.domain.interaction.userprofile.signup

import com.vellera.domain.model.AccessTokenAuthDataModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.RegistrationAuthRequestParams
import com.vellera.domain.repository.RegisterAuthUserRepository

class RegisterAuthUserUseCaseImpl(private val repository: RegisterAuthUserRepository) :
    RegisterAuthUserUseCase {
    override suspend operator fun invoke(param: RegistrationAuthRequestParams): Result<AccessTokenAuthDataModel> =
        repository.getRegisterAuthUser(param)

}
