/*
 * Fetches the open-trades list from a URL the caller supplies, converts the response with getData
 * and returns it as a Result of OpenTradeListModel through the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.OpenTradeListModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.OpenTradesRepository

class OpenTradesRepositoryImpl(private val api: VelleRaApi) : BaseRepository<OpenTradeListModel>(),
    OpenTradesRepository {
    override suspend fun getOpenTrades(url: String): Result<OpenTradeListModel> {
        // The URL is passed through unchanged, so any query or paging parameters must already be
        // part of it.
        return fetchData { api.getOpenTrade(url).getData() }
    }
}
