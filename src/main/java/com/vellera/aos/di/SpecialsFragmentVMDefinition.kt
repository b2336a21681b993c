/*
 * Returns a SpecialsFragmentVM constructed with YourMilestonesRepository from the Koin scope, the
 * same repository type that feeds the collection and series-milestones view models defined
 * alongside it.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.YourMilestonesRepository
import com.vellera.aos.presentation.views.yourmilestones.fragments.SpecialsFragmentVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SpecialsFragmentVMDefinition : Function2<Scope, DefinitionParameters, SpecialsFragmentVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SpecialsFragmentVM {
        return SpecialsFragmentVM(
                scope.get<YourMilestonesRepository>()
        )
    }
}
