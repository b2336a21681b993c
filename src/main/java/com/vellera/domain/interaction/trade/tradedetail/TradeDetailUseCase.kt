/*
 * Declares the suspendable use case that takes a pair of Ints and yields a Result wrapping a
 * TradeDetailEntity.
 */
package com.vellera.domain.interaction.trade.tradedetail

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.TradeDetailEntity
import com.vellera.domain.model.Result

import kotlin.Pair

interface TradeDetailUseCase : BaseUseCase<Pair<Int, Int>, Result<TradeDetailEntity>> {
    override suspend operator fun invoke(param: Pair<Int, Int>): Result<TradeDetailEntity>
}
