/*
 * Supplies a SeriesMilestonesFragmentVM backed by YourMilestonesRepository, fetched from the Koin
 * scope on each invocation; Koin throws during this call if no such repository is declared.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.YourMilestonesRepository
import com.vellera.aos.presentation.views.yourmilestones.fragments.SeriesMilestonesFragmentVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeriesMilestonesFragmentVMDefinition : Function2<Scope, DefinitionParameters, SeriesMilestonesFragmentVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SeriesMilestonesFragmentVM {
        return SeriesMilestonesFragmentVM(
                scope.get<YourMilestonesRepository>()
        )
    }
}
