/*
 * Koin definition that returns a new SeriesFinderVM wired to the SeriesFinderRepository found in
 * the requesting scope, leaving the definition parameters unused.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.SeriesFinderRepository
import com.vellera.aos.presentation.views.seriesfinder.SeriesFinderVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeriesFinderVMDefinition : Function2<Scope, DefinitionParameters, SeriesFinderVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SeriesFinderVM {
        return SeriesFinderVM(scope.get<SeriesFinderRepository>())
    }
}
