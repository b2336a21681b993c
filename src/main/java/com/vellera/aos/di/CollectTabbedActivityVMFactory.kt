/*
 * Builds a CollectTabbedActivityVM for Koin: the object is itself the definition function, and
 * invoke resolves each of the three use cases from the calling scope.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivityVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CollectTabbedActivityVMFactory :
    (Scope, DefinitionParameters) -> CollectTabbedActivityVM {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        CollectTabbedActivityVM(
            currentUserUseCase = scope.get(),
            numFreebiesLeftUseCase = scope.get(),
            userSettsStatsUseCase = scope.get()
        )
}
