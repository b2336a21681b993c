/*
 * Loads the favourite series list for a user id and returns it as a Result of
 * FavoriteSeriesPayLoad, unwrapped with getData inside the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.Result
import com.vellera.domain.model.common.FavoriteSeriesPayLoad
import com.vellera.domain.repository.FavoriteSeriesListRepository

class FavoriteSeriesListRepositoryImpl(private val api: VelleRaApi) :
    BaseRepository<FavoriteSeriesPayLoad>(), FavoriteSeriesListRepository {
    /**
     * The id is a String here, while the ownership and nonce repositories take an Int.
     */
    override suspend fun getFavoriteSeriesList(userId: String): Result<FavoriteSeriesPayLoad> =
        fetchData {
            api.getFavSeriesList(userId).getData()
        }
}
