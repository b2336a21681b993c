/*
 * Returns Utility from the Koin root scope when invoked; a missing definition surfaces as a Koin
 * exception at that call rather than when this object is built.
 */
package com.vellera.aos.presentation.views.openpack

import android.content.ComponentCallbacks
import com.vellera.aos.utilities.Utility
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class UtilityInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<Utility> {
    override fun invoke(): Utility {
        return callbacks.getKoin().rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
