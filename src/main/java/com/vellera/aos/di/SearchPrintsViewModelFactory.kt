/*
 * Builds a SearchPrintsViewModel, resolving useCase and settMatrixUseCase from the Koin scope by
 * type; any DefinitionParameters passed in are ignored.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.searchprints.viewmodels.SearchPrintsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchPrintsViewModelFactory :
    (Scope, DefinitionParameters) -> SearchPrintsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        SearchPrintsViewModel(
            useCase = scope.get(),
            settMatrixUseCase = scope.get()
        )
}
