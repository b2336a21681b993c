/*
 * Declares one suspending call that takes EmailVerifyUserRequestParams and returns a GeneralModel
 * in the domain Result wrapper.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.EmailVerifyUserRequestParams

interface EmailVerifyUserRepository {
    suspend fun getEmailVerifyUser(inputObj: EmailVerifyUserRequestParams): Result<GeneralModel>
}
