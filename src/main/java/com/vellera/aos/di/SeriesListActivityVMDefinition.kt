/*
 * Creates a SeriesListActivityVM for Koin, passing it the CollectRepository resolved from the
 * scope at the moment of the request; the incoming definition parameters play no part.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.CollectRepository
import com.vellera.aos.presentation.views.collect.activities.SeriesListActivityVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeriesListActivityVMDefinition : Function2<Scope, DefinitionParameters, SeriesListActivityVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SeriesListActivityVM {
        return SeriesListActivityVM(
                scope.get<CollectRepository>()
        )
    }
}
