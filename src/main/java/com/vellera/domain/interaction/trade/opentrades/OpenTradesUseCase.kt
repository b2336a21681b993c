/*
 * Declares the open-trades use case, whose invoke takes a String and a nullable Int and returns a
 * Result of OpenTradeListEntity.
 */
package com.vellera.domain.interaction.trade.opentrades

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.OpenTradeListEntity
import com.vellera.domain.model.Result

interface OpenTradesUseCase: BaseUseCase<Pair<String, Int?>, Result<OpenTradeListEntity>> {
    override suspend operator fun invoke(param: Pair<String, Int?>): Result<OpenTradeListEntity>
}
