/*
 * Builds a TradeDetailViewModel with the detail, propose and respond trade use cases, each
 * resolved from the Koin scope by its parameter type.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.trade.tradedetail.viewmodel.TradeDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TradeDetailViewModelFactory :
    (Scope, DefinitionParameters) -> TradeDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TradeDetailViewModel(
        tradeDetailUseCase = scope.get(),
        proposeTradeUseCase = scope.get(),
        respondTradeUseCase = scope.get()
    )
}
