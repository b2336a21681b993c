/*
 * Koin definition that creates a CardsListViewModel from the YourCollectionCardsUseCase in the
 * scope; the definition parameters go unused, so callers need not supply any.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.usercollection.viewmodels.CardsListViewModel
import com.vellera.domain.interaction.yourcollection.cards.YourCollectionCardsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardsListViewModelDefinition : Function2<Scope, DefinitionParameters, CardsListViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CardsListViewModel {
        // The declared type selects the binding; changing it changes which use case gets injected.
        val yccuc: YourCollectionCardsUseCase = scope.get()
        return CardsListViewModel(yccuc)
    }
}
