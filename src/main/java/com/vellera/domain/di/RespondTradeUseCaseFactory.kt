/*
 * Creates the respond-trade use case for Koin from the trade detail repository resolved out of the
 * calling scope.
 */
package com.vellera.domain.di

import com.vellera.domain.interaction.trade.respondtrade.RespondTradeUseCase
import com.vellera.domain.interaction.trade.respondtrade.RespondTradeUseCaseImpl
import com.vellera.domain.repository.TradeDetailRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RespondTradeUseCaseFactory :
    Function2<Scope, DefinitionParameters, RespondTradeUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RespondTradeUseCase {
        // Whether this instance is shared with other use cases depends on how the repository
        // itself is defined in Koin.
        val repository = scope.get<TradeDetailRepository>()
        return RespondTradeUseCaseImpl(
            repository = repository
        )
    }
}
