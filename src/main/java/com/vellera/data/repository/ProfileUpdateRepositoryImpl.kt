/*
 * Submits account info changes through profileAccountInfoUpdate and returns the resulting
 * UserModel as a Result, taking its arguments as a Pair like the password update does.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserModel
import com.vellera.domain.repository.ProfileUpdateRepository

class ProfileUpdateRepositoryImpl(private val api: VelleRaApi) : BaseRepository<UserModel>(),
    ProfileUpdateRepository {
    /**
     * param.first becomes the first API argument and param.second the second, in that order.
     */
    override suspend fun getResultStatus(param: Pair<Map<String, String>, String>): Result<UserModel> {
        return fetchData {
            api.profileAccountInfoUpdate(
                param.first,
                param.second
            ).getData()
        }
    }
}
