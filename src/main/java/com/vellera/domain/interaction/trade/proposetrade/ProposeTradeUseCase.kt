/*
 * Declares the suspendable use case that turns a ProposeTradeParam into a Result wrapping the
 * proposed TradeModel.
 */
package com.vellera.domain.interaction.trade.proposetrade

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.model.TradeModel
import com.vellera.domain.parametermodel.ProposeTradeParam

interface ProposeTradeUseCase : BaseUseCase<ProposeTradeParam, Result<TradeModel>> {
    override suspend operator fun invoke(param: ProposeTradeParam): Result<TradeModel>
}
