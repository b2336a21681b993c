/*
 * Builds the launcher view model from five use cases, each resolved separately from the Koin scope
 * when the definition is invoked; parameters passed with the request are not read.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.launcher.NmLauncherActivityVM
import com.vellera.domain.interaction.userprofile.currentuser.CurrentUserUseCase
import com.vellera.domain.interaction.userprofile.signup.AssociateDeviceUseCase
import com.vellera.domain.interaction.userprofile.signup.EmailVerifyUserUseCase
import com.vellera.domain.interaction.userprofile.signup.RegisterAuthUserUseCase
import com.vellera.domain.interaction.userprofile.signup.RegisterUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NmLauncherActivityVMDefinition : Function2<Scope, DefinitionParameters, NmLauncherActivityVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NmLauncherActivityVM {
        // The order here (AssociateDeviceUseCase, RegisterUserUseCase, RegisterAuthUserUseCase,
        // CurrentUserUseCase, EmailVerifyUserUseCase) must follow the constructor, and a missing
        // use-case definition makes Koin throw before the view model exists.
        return NmLauncherActivityVM(
                scope.get<AssociateDeviceUseCase>(),
                scope.get<RegisterUserUseCase>(),
                scope.get<RegisterAuthUserUseCase>(),
                scope.get<CurrentUserUseCase>(),
                scope.get<EmailVerifyUserUseCase>()
        )
    }
}
