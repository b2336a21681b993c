/*
 * Declares the user-registration use case contract: invoke takes RegistrationRequestParams and
 * suspends until it returns a Result carrying a RegistrationDataModel.
 */
package com.vellera.domain.interaction.userprofile.signup

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.RegistrationDataModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.RegistrationRequestParams

interface RegisterUserUseCase : BaseUseCase<RegistrationRequestParams, Result<RegistrationDataModel>> {
    override suspend operator fun invoke(param: RegistrationRequestParams): Result<RegistrationDataModel>
}
