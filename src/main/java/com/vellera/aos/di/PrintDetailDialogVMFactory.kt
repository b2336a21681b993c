/*
 * Koin definition for PrintDetailDialogVM: invoke resolves both positional constructor arguments
 * from the scope by their declared types.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.seriesdetail.PrintDetailDialogVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrintDetailDialogVMFactory: (Scope, DefinitionParameters) -> PrintDetailDialogVM {
    override fun invoke(scope: Scope, it: DefinitionParameters) = PrintDetailDialogVM(scope.get(), scope.get())
}
