/*
 * Declares one suspending call that takes RegistrationRequestParams and returns a
 * RegistrationDataModel wrapped in the domain Result type.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.RegistrationDataModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.RegistrationRequestParams

interface RegisterUserRepository {
    suspend fun getRegisterUser(inputObj: RegistrationRequestParams): Result<RegistrationDataModel>
}
