/*
 * Produces a LoginActivityVM from the SignInRepository and SignUpRepository resolved out of the
 * Koin scope.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.SignInRepository
import com.vellera.aos.domain.SignUpRepository
import com.vellera.aos.presentation.views.login.LoginActivityVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginActivityVMDefinition : Function2<Scope, DefinitionParameters, LoginActivityVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginActivityVM {
        // The arguments are positional, so sign-in must come before sign-up to match the
        // constructor; each lookup throws if its type is not registered.
        return LoginActivityVM(scope.get<SignInRepository>(), scope.get<SignUpRepository>())
    }
}
