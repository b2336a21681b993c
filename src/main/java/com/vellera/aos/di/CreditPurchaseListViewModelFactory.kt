/*
 * Gives Koin a factory function that builds a CreditPurchaseListViewModel. It takes its one use
 * case from the scope, matched by the constructor parameter's type.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.purchase.creditpurchase.CreditPurchaseListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreditPurchaseListViewModelFactory :
    (Scope, DefinitionParameters) -> CreditPurchaseListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        CreditPurchaseListViewModel(creditPurchaseUseCase = scope.get()
        )
}
