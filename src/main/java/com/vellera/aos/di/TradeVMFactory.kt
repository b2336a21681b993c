package com.vellera.aos.di

import com.vellera.aos.presentation.views.collect.fragments.trade.TradeVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TradeVMFactory : (Scope, DefinitionParameters) -> TradeVM {

    /**
     * Throws at creation if the scope has no definition matching useCase's declared type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TradeVM(
        useCase = scope.get()
    )
}
