/*
 * Exchanges an authorization code for access-token data. It starts from the map that
 * RequestMap.authRequest() returns, adds the code, redirect URI and grant type from the input, and
 * then signs in through the API inside fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.data.networking.model.RequestMap
import com.vellera.domain.model.AccessTokenAuthDataModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.RegistrationAuthRequestParams
import com.vellera.domain.repository.RegisterAuthUserRepository

class RegisterAuthUserRepositoryImpl(
    private val api: VelleRaApi
) : BaseRepository<AccessTokenAuthDataModel>(), RegisterAuthUserRepository {
    override suspend fun getRegisterAuthUser(inputObj: RegistrationAuthRequestParams): Result<AccessTokenAuthDataModel> {
        // The three keys are set on top of whatever authRequest() already put in the map, so an
        // entry with the same key would be overwritten.
        val map = RequestMap.authRequest().also {
            it["code"] = inputObj.code
            it["redirect_uri"] = inputObj.redirectUri
            it["grant_type"] = inputObj.grandType
        }
        // The map is built before fetchData is called, so only the network call and the getData
        // conversion run inside it.
        return fetchData { api.signIn(map).getData() }
    }
}
