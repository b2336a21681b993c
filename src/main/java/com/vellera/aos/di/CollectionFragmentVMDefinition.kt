/*
 * Supplies Koin with a CollectionFragmentVM built around YourMilestonesRepository, which is looked
 * up from the calling scope each time the definition runs; Koin throws if no such repository is
 * declared.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.YourMilestonesRepository
import com.vellera.aos.presentation.views.yourmilestones.fragments.CollectionFragmentVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CollectionFragmentVMDefinition : Function2<Scope, DefinitionParameters, CollectionFragmentVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CollectionFragmentVM {
        return CollectionFragmentVM(
                scope.get<YourMilestonesRepository>()
        )
    }
}
