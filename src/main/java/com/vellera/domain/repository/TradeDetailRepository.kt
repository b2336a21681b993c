/*
 * Groups three suspending trade calls: one fetches a trade by Int id, one proposes a trade and one
 * responds to a trade. Proposing and responding each take their own parameter type, and all three
 * return the result wrapper around one TradeModel.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.TradeModel
import com.vellera.domain.parametermodel.ProposeTradeParam
import com.vellera.domain.parametermodel.RespondTradeParam

interface TradeDetailRepository {
    suspend fun getTradeById(tradeId: Int): Result<TradeModel>
    suspend fun proposeTrade(param: ProposeTradeParam): Result<TradeModel>
    suspend fun respondTrade(param: RespondTradeParam): Result<TradeModel>
}
