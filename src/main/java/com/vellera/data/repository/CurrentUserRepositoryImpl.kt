/*
 * Returns the current user's UserModel by calling the API's currentUser endpoint with no arguments
 * and unwrapping the reply with getData inside BaseRepository's fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserModel
import com.vellera.domain.repository.CurrentUserRepository

class CurrentUserRepositoryImpl(val api: VelleRaApi) : BaseRepository<UserModel>(),
    CurrentUserRepository {
    override suspend fun fetchCurrentUser(): com.vellera.domain.model.Result<UserModel>
            = fetchData { api.currentUser().getData() }

}
