/*
 * Defers fetching the RarityDetailPopup until invoke, looking it up in the Koin root scope with
 * the stored qualifier and parameter definition.
 */
package com.vellera.aos.presentation.views.openpack

import android.content.ComponentCallbacks
import com.vellera.aos.presentation.views.components.popups.RarityDetailPopup
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RarityDetailPopupInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<RarityDetailPopup> {
    override fun invoke(): RarityDetailPopup {
        // The parameters lambda, if any, runs at this lookup, not at construction.
        return callbacks.getKoin().rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
