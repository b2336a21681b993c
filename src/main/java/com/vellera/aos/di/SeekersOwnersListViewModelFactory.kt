/*
 * Koin factory for SeekersOwnersListViewModel: each invoke resolves both use cases from the scope
 * and ignores the definition parameters.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.trade.seekersowners.viewmodels.SeekersOwnersListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeekersOwnersListViewModelFactory :
    (Scope, DefinitionParameters) -> SeekersOwnersListViewModel {

    /**
     * If the scope lacks a definition for either type, scope.get() throws, so no view model is
     * built.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        SeekersOwnersListViewModel(
            seekersOwnersUseCase = scope.get(),
            searchPrintsUseCase = scope.get()
        )
}
