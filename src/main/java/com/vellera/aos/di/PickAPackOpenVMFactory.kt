/*
 * Builds a PickAPackOpenVM from two dependencies fetched from the Koin scope; the definition
 * parameters go unused.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.openpack.PickAPackOpenVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PickAPackOpenVMFactory: (Scope, DefinitionParameters) -> PickAPackOpenVM {
    override fun invoke(scope: Scope, it: DefinitionParameters) = PickAPackOpenVM(scope.get(), scope.get())
}
