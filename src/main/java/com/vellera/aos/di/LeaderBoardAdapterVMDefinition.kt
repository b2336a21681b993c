/*
 * Factory invoked by Koin to produce a LeaderBoardAdapterVM, resolving SeriesDetailRepository from
 * the given scope on every call and ignoring the definition parameters that arrive with the
 * request.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.SeriesDetailRepository
import com.vellera.aos.presentation.views.seriesdetail.fragments.adapter.LeaderBoardAdapterVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LeaderBoardAdapterVMDefinition : Function2<Scope, DefinitionParameters, LeaderBoardAdapterVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LeaderBoardAdapterVM {
        return LeaderBoardAdapterVM(scope.get<SeriesDetailRepository>())
    }
}
