/*
 * Creates a UserProfileViewModel whose only dependency, useCase, is fetched from the Koin scope;
 * the passed DefinitionParameters are not consulted.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.userprofile.viewmodel.UserProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserProfileViewModelFactory :
    (Scope, DefinitionParameters) -> UserProfileViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        UserProfileViewModel(useCase = scope.get()
        )
}
