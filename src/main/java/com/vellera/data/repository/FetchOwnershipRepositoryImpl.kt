/*
 * Fetches a per-user Int-to-Int map of print counts, building the full request URL from
 * ServerSetting.baseUrl rather than relying on a fixed endpoint path.
 */
package com.vellera.data.repository

import com.vellera.data.networking.ServerSetting
import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getResultData
import com.vellera.domain.model.Result
import com.vellera.domain.repository.FetchOwnershipRepository

class FetchOwnershipRepositoryImpl(
    private val api: VelleRaApi
) : BaseRepository<Map<Int, Int>>(),
    FetchOwnershipRepository {

    override suspend fun fetchOwnership(userId: Int): Result<Map<Int, Int>> =
        fetchData { api.fetchOwnership("${ServerSetting.baseUrl}user/${userId}/print-counts").getResultData() }

}
