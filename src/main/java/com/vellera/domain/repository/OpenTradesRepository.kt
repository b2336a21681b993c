/*
 * Declares a suspending call that takes a caller-built URL string and returns an
 * OpenTradeListModel result.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.OpenTradeListModel
import com.vellera.domain.model.Result

interface OpenTradesRepository {
    suspend fun getOpenTrades(url: String): Result<OpenTradeListModel>
}
