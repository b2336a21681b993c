/*
 * Wraps the Utility lookup in a no-argument function so resolution from the Koin scope happens
 * only when it is invoked, once per call.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import com.vellera.aos.utilities.Utility
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves Utility from the given Koin scope
 */
class InjectUtility(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Utility {
    override fun invoke(): Utility = scope.get(Utility::class, qualifier, parameters)
}
