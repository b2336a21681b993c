/*
 * Proposes a trade through TradeDetailRepository.proposeTrade and hands the repository's outcome
 * back to the caller.
 */
package com.vellera.domain.interaction.trade.proposetrade

import com.vellera.domain.model.Result
import com.vellera.domain.model.TradeModel
import com.vellera.domain.parametermodel.ProposeTradeParam
import com.vellera.domain.repository.TradeDetailRepository

class ProposeTradeUseCaseImpl(
    private val tradeDetailRepository: TradeDetailRepository,
) : ProposeTradeUseCase {

    override suspend operator fun invoke(param: ProposeTradeParam): Result<TradeModel> {
        val result = tradeDetailRepository.proposeTrade(param)
        // Success and Failure are returned as the same objects, but a Loading result is swapped
        // for a fresh Result.Loading().
        return when (result) {
            is Result.Success -> result
            is Result.Loading -> Result.Loading()
            is Result.Failure -> result
        }
    }
}
