/*
 * Supplies Koin with a ProposeTradeUseCase built over the trade detail repository, since the
 * object's type is the function Koin invokes with a scope and definition parameters.
 */
package com.vellera.domain.di

import com.vellera.domain.interaction.trade.proposetrade.ProposeTradeUseCase
import com.vellera.domain.interaction.trade.proposetrade.ProposeTradeUseCaseImpl
import com.vellera.domain.repository.TradeDetailRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProposeTradeUseCaseFactory :
    Function2<Scope, DefinitionParameters, ProposeTradeUseCase> {

    /**
     * The definition parameters are not read, so values passed at injection time are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProposeTradeUseCase {
        val repository = scope.get<TradeDetailRepository>()
        return ProposeTradeUseCaseImpl(
            tradeDetailRepository = repository
        )
    }
}
