/*
 * Creates a PackSelectionVM from two scope lookups, each typed by the constructor parameter at its
 * position.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.openpack.PackSelectionVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PackSelectionVMFactory: (Scope, DefinitionParameters) -> PackSelectionVM {
    override fun invoke(scope: Scope, it: DefinitionParameters) = PackSelectionVM(scope.get(), scope.get())
}
