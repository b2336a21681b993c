/*
 * Builds a SeriesViewPagerFragmentVM for Koin from the collect and open-pack repositories resolved
 * in the given scope.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.CollectRepository
import com.vellera.aos.domain.OpenPackRepository
import com.vellera.aos.presentation.views.components.viewpager.SeriesViewPagerFragmentVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeriesViewPagerFragmentVMDefinition : Function2<Scope, DefinitionParameters, SeriesViewPagerFragmentVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SeriesViewPagerFragmentVM {
        // Both lookups run on every invocation, in constructor order; if either type is
        // unregistered, Koin throws before the view model is created.
        return SeriesViewPagerFragmentVM(
                scope.get<CollectRepository>(),
                scope.get<OpenPackRepository>()
        )
    }
}
