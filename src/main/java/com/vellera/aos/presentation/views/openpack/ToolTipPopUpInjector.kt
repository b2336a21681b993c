/*
 * Looks up ToolTipPopUp in the Koin root scope each time invoke is called, using the
 * ComponentCallbacks to reach the Koin instance and passing the optional qualifier and parameters
 * through.
 */
package com.vellera.aos.presentation.views.openpack

import android.content.ComponentCallbacks
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ToolTipPopUpInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<ToolTipPopUp> {
    override fun invoke(): ToolTipPopUp {
        return callbacks.getKoin().rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
