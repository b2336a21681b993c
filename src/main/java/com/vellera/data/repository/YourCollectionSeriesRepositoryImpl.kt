/*
 * Fetches a SeriesListModel. getYourCollectionSeries forwards the given url unchanged to
 * api.getYourCollectionSeries and unwraps the reply with getData inside fetchData, which
 * BaseRepository is typed to return as SeriesListModel.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesListModel
import com.vellera.domain.repository.YourCollectionSeriesRepository

class YourCollectionSeriesRepositoryImpl(
    private val api: VelleRaApi
) : BaseRepository<SeriesListModel>(), YourCollectionSeriesRepository {

    override suspend fun getYourCollectionSeries(url: String): Result<SeriesListModel> {
        return fetchData {
            api.getYourCollectionSeries(url = url).getData()
        }
    }
}
