/*
 * Declares the authenticated-registration use case contract: invoke takes
 * RegistrationAuthRequestParams and suspends until it returns a Result carrying an
 * AccessTokenAuthDataModel.
 */
package com.vellera.domain.interaction.userprofile.signup

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.AccessTokenAuthDataModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.RegistrationAuthRequestParams

interface RegisterAuthUserUseCase : BaseUseCase<RegistrationAuthRequestParams, Result<AccessTokenAuthDataModel>> {
    override suspend operator fun invoke(param: RegistrationAuthRequestParams): Result<AccessTokenAuthDataModel>
}
