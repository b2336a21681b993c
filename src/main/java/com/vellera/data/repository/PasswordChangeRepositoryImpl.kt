/*
 * Sends a password update through profileAccountPasswordUpdate and returns the server's
 * GeneralModel reply as a Result, running the call inside the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.PasswordChangeRepository

class PasswordChangeRepositoryImpl(private val api: VelleRaApi) : BaseRepository<GeneralModel>(),
    PasswordChangeRepository {
    /**
     * The pair's first element goes to the API as its map argument and the second as its string
     * argument, so the two must not be swapped.
     */
    override suspend fun getGeneralResult(param: Pair<Map<String, String>, String>): Result<GeneralModel> {
        return fetchData {
            api.profileAccountPasswordUpdate(
                param.first,
                param.second
            ).getData()
        }
    }
}
