/*
 * Builds a UserStatsViewModel for Koin, resolving its single use case from the scope by type and
 * leaving the definition parameters unused.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.userprofile.viewmodel.UserStatsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserStatsViewModelFactory :
    (Scope, DefinitionParameters) -> UserStatsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
            UserStatsViewModel(useCase = scope.get()
        )
}
