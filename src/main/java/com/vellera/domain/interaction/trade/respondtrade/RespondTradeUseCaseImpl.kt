/*
 * Sends a RespondTradeParam through TradeDetailRepository.respondTrade, keeping Success and
 * Failure objects as they are and replacing any Loading with a new Result.Loading().
 */
package com.vellera.domain.interaction.trade.respondtrade

import com.vellera.domain.model.Result
import com.vellera.domain.model.TradeModel
import com.vellera.domain.parametermodel.RespondTradeParam
import com.vellera.domain.repository.TradeDetailRepository

class RespondTradeUseCaseImpl(private val repository: TradeDetailRepository) : RespondTradeUseCase {

    override suspend operator fun invoke(param: RespondTradeParam): Result<TradeModel> {
        val result = repository.respondTrade(param)
        return when (result) {
            is Result.Success -> result
            is Result.Loading -> Result.Loading()
            is Result.Failure -> result
        }
    }
}
