/*
 * Builds a CardsFragmentVM for Koin by resolving the series-detail and open-pack repositories from
 * the requesting scope; the definition parameters are ignored, so any arguments a caller passes
 * have no effect.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.OpenPackRepository
import com.vellera.aos.domain.SeriesDetailRepository
import com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragmentVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardsFragmentVMDefinition : Function2<Scope, DefinitionParameters, CardsFragmentVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardsFragmentVM {
        return CardsFragmentVM(scope.get<SeriesDetailRepository>(),
                scope.get<OpenPackRepository>())
    }
}
