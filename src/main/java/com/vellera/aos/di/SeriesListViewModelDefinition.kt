/*
 * Creates a SeriesListViewModel for Koin from the YourCollectionSeriesUseCase in the scope,
 * ignoring definition parameters.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.usercollection.viewmodels.SeriesListViewModel
import com.vellera.domain.interaction.yourcollection.series.YourCollectionSeriesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeriesListViewModelDefinition : Function2<Scope, DefinitionParameters, SeriesListViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SeriesListViewModel {
        // The use case must be registered where this scope can reach it, or resolution throws.
        val ycsuc: YourCollectionSeriesUseCase = scope.get()
        return SeriesListViewModel(ycsuc)
    }
}
