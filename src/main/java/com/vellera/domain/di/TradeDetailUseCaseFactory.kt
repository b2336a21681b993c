/*
 * Creates the trade detail use case for Koin, pulling its TradeDetailRepository from the scope it
 * is invoked with, while definition parameters go unused.
 */
package com.vellera.domain.di

import com.vellera.domain.interaction.trade.tradedetail.TradeDetailUseCase
import com.vellera.domain.interaction.trade.tradedetail.TradeDetailUseCaseImpl
import com.vellera.domain.repository.TradeDetailRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TradeDetailUseCaseFactory :
    Function2<Scope, DefinitionParameters, TradeDetailUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): TradeDetailUseCase {
        // Throws if the scope holds no TradeDetailRepository definition.
        val repository = scope.get<TradeDetailRepository>()
        return TradeDetailUseCaseImpl(
            repository = repository
        )
    }
}
