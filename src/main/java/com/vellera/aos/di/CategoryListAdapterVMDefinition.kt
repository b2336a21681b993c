/*
 * Creates a CategoryListAdapterVM for Koin, injecting the CollectRepository resolved from the
 * scope and ignoring definition parameters.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.CollectRepository
import com.vellera.aos.presentation.views.collect.fragments.collect.adapter.CategoryListAdapterVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CategoryListAdapterVMDefinition : Function2<Scope, DefinitionParameters, CategoryListAdapterVM> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CategoryListAdapterVM {
        // Lookup is by this declared type, so a CollectRepository binding must be reachable from
        // the scope or creation throws.
        val userCase: CollectRepository = scope.get()
        return CategoryListAdapterVM(userCase)
    }
}
