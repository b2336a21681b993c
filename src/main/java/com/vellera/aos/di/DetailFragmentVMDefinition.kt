/*
 * Creates a DetailFragmentVM whose only dependency, SeriesDetailRepository, comes from the Koin
 * scope at call time; the supplied DefinitionParameters are never read, so nothing per-screen
 * reaches the view model this way.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.SeriesDetailRepository
import com.vellera.aos.presentation.views.seriesdetail.fragments.DetailFragmentVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailFragmentVMDefinition : Function2<Scope, DefinitionParameters, DetailFragmentVM> {
    override fun invoke(scope: Scope,
                        parameters: DefinitionParameters): DetailFragmentVM {
        return DetailFragmentVM(
                scope.get<SeriesDetailRepository>()
        )
    }
}
