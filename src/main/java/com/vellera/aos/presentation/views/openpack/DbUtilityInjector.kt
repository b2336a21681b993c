/*
 * Defers resolving DBUtility from the Koin root scope, reached through the given
 * ComponentCallbacks, until invoke runs.
 */
package com.vellera.aos.presentation.views.openpack

import android.content.ComponentCallbacks
import com.vellera.data.database.DBUtility
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class DbUtilityInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DBUtility> {
    override fun invoke(): DBUtility {
        // With no matching definition registered, Koin throws here instead of returning null.
        return callbacks.getKoin().rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
