/*
 * Koin definition building a SeriesDetailVM from the SeriesDetailRepository in the scope, with
 * definition parameters unused.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.SeriesDetailRepository
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeriesDetailVMDefinition : Function2<Scope, DefinitionParameters, SeriesDetailVM> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SeriesDetailVM {
        // The same repository type also feeds CardsListVM; whether both get one instance depends
        // on how it is registered.
        val userCase: SeriesDetailRepository = scope.get()
        return SeriesDetailVM(userCase)
    }
}
