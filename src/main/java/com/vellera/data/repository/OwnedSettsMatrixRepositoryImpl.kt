/*
 * Loads the owned sett matrix as a list of SeriesModel from the given URL, converts the response
 * with getListData and wraps the call in the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getListData
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesModel
import com.vellera.domain.repository.OwnedSettsMatrixRepository

class OwnedSettsMatrixRepositoryImpl(val api: VelleRaApi) :
    BaseRepository<List<SeriesModel>>(), OwnedSettsMatrixRepository {
    override suspend fun getOwnedSettMatrix(url: String): Result<List<SeriesModel>> {
        // getListData is used instead of getData because the result is a list, which matches the
        // List<SeriesModel> type given to BaseRepository.
        return fetchData { api.getOwnedSettMatrix(url).getListData()
        }
    }
}
