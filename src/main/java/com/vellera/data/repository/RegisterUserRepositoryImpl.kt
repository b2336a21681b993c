/*
 * Registers the app with the backend. It starts from RequestMap.appRegistrationRequest(), adds the
 * app UUID from the input, and sends the map with appRegistration, returning a
 * RegistrationDataModel as a Result.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.data.networking.model.RequestMap
import com.vellera.domain.model.RegistrationDataModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.RegistrationRequestParams
import com.vellera.domain.repository.RegisterUserRepository

class RegisterUserRepositoryImpl(
    private val api: VelleRaApi
) : BaseRepository<RegistrationDataModel>(), RegisterUserRepository {
    override suspend fun getRegisterUser(inputObj: RegistrationRequestParams): Result<RegistrationDataModel> {
        val map =
            RequestMap.appRegistrationRequest().also {
                // app_uuid is the only entry taken from the caller; every other entry in the map
                // comes from appRegistrationRequest().
                it["app_uuid"] = inputObj.appUuid
            }
        return fetchData { api.appRegistration(map).getData() }
    }
}
