/*
 * Retrieves how many freebies are left as a NumFreebiesLeftModel from an API call that takes no
 * user id or parameters, unwrapping the reply with getData inside the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.NumFreebiesLeftModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.NumFreebiesLeftRepository

class NumFreebiesLeftRepositoryImpl(private val api: VelleRaApi) :
    BaseRepository<NumFreebiesLeftModel>(), NumFreebiesLeftRepository {

    override suspend fun getNumFreebiesLeftData(): Result<NumFreebiesLeftModel> =
        fetchData {
            api.getNumFreebiesLeft().getData()
        }
}
