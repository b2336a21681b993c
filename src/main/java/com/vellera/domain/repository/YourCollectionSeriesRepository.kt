/*
 * Declares a suspending call that takes a URL string and returns a SeriesListModel result.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesListModel

interface YourCollectionSeriesRepository {
    suspend fun getYourCollectionSeries(url: String): Result<SeriesListModel>
}
