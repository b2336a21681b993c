/*
 * Submits a verification code to the API's verifyUser call and returns the reply as a Result of
 * GeneralModel through the inherited fetchData block.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.EmailVerifyUserRequestParams
import com.vellera.domain.repository.EmailVerifyUserRepository

class EmailVerifyUserRepositoryImpl(private val api: VelleRaApi) :
    BaseRepository<GeneralModel>(),
    EmailVerifyUserRepository {
    override suspend fun getEmailVerifyUser(inputObj: EmailVerifyUserRequestParams): Result<GeneralModel> =
        fetchData {
            // Only the verificationCode field of the request params is sent; any other fields are
            // ignored here.
            api.verifyUser(inputObj.verificationCode).getData()
        }
}
