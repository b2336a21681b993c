/*
 * Implements user registration by delegating directly to RegisterUserRepository.getRegisterUser
 * with the same parameters; the repository's Result is returned as is, and this class adds no
 * error handling of its own.
 */
package com.vellera.domain.interaction.userprofile.signup

import com.vellera.domain.model.RegistrationDataModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.RegistrationRequestParams
import com.vellera.domain.repository.RegisterUserRepository

class RegisterUserUseCaseImpl(private val repository: RegisterUserRepository) : RegisterUserUseCase {
    override suspend operator fun invoke(param: RegistrationRequestParams): Result<RegistrationDataModel> =
        repository.getRegisterUser(param)

}
