/*
 * Declares one suspending call that takes RegistrationAuthRequestParams and returns an
 * AccessTokenAuthDataModel wrapped in the domain Result type.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.AccessTokenAuthDataModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.RegistrationAuthRequestParams

interface RegisterAuthUserRepository {
    suspend fun getRegisterAuthUser(inputObj: RegistrationAuthRequestParams): Result<AccessTokenAuthDataModel>
}
