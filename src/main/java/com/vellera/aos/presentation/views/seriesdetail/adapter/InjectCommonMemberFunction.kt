/*
 * Provides CommonMemberFunction as a no-argument function, so callers can defer resolution until
 * invoke.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import com.vellera.aos.utilities.CommonMemberFunction
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves CommonMemberFunction from the given Koin scope
 */
class InjectCommonMemberFunction(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CommonMemberFunction {
    /**
     * Each invoke asks the scope again; whether it returns the same instance depends on the Koin
     * definition.
     */
    override fun invoke(): CommonMemberFunction = scope.get(
        CommonMemberFunction::class,
        qualifier, parameters
    )
}
