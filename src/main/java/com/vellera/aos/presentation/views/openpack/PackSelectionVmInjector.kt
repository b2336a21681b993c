/*
 * Supplies PackSelectionVM on demand by asking the Koin root scope of the given
 * ComponentCallbacks, forwarding the optional qualifier and parameters unchanged.
 */
package com.vellera.aos.presentation.views.openpack

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PackSelectionVmInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PackSelectionVM> {
    override fun invoke(): PackSelectionVM {
        return callbacks.getKoin().rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
