/*
 * Koin definition function that constructs a TradeTabViewModel around a single use case looked up
 * in the given scope.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.opentrades.viewmodel.TradeTabViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TradeTabViewModelFactory : (Scope, DefinitionParameters) -> TradeTabViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TradeTabViewModel(
        useCase = scope.get()
    )
}
