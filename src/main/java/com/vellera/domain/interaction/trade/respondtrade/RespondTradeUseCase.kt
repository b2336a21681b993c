/*
 * Declares the suspendable use case that takes a RespondTradeParam and yields a Result wrapping
 * the resulting TradeModel.
 */
package com.vellera.domain.interaction.trade.respondtrade

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.model.TradeModel
import com.vellera.domain.parametermodel.RespondTradeParam

interface RespondTradeUseCase : BaseUseCase<RespondTradeParam, Result<TradeModel>> {
    override suspend operator fun invoke(param: RespondTradeParam): Result<TradeModel>
}
