/*
 * Builds a CardsListVM for Koin around the SeriesDetailRepository resolved from the scope; any
 * definition parameters passed in are ignored.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.SeriesDetailRepository
import com.vellera.aos.presentation.views.trade.seekersowners.CardsListVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardsListVMDefinition : Function2<Scope, DefinitionParameters, CardsListVM> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CardsListVM {
        // Resolution is by the declared type and throws if no SeriesDetailRepository binding is
        // visible from this scope.
        val userCase: SeriesDetailRepository = scope.get()
        return CardsListVM(userCase)
    }
}
