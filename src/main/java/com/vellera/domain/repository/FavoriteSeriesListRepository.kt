/*
 * Declares the same shape as the cards list: a String user id goes in and a FavoriteSeriesPayLoad
 * result comes out.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.common.FavoriteSeriesPayLoad

interface FavoriteSeriesListRepository {
    suspend fun getFavoriteSeriesList(userId: String): Result<FavoriteSeriesPayLoad>
}
