/*
 * Definition Koin calls to build a SeriesPrintAdapterVM; it resolves SeriesDetailRepository from
 * the scope it is handed and does not look at the definition parameters.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.SeriesDetailRepository
import com.vellera.aos.presentation.views.seriesdetail.fragments.adapter.SeriesPrintAdapterVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeriesPrintAdapterVMDefinition : Function2<Scope, DefinitionParameters, SeriesPrintAdapterVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SeriesPrintAdapterVM {
        return SeriesPrintAdapterVM(scope.get<SeriesDetailRepository>())
    }
}
