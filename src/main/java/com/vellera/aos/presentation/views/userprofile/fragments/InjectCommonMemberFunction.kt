/*
 * Resolves CommonMemberFunction from the root Koin scope of the given component, passing the
 * optional qualifier and parameter supplier through. Each invoke does a new lookup, and Koin
 * throws when no definition matches.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.content.ComponentCallbacks
import com.vellera.aos.utilities.CommonMemberFunction
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectCommonMemberFunction(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : Function0<CommonMemberFunction?> {
    override fun invoke(): CommonMemberFunction {
        return callbacks.getKoin().rootScope.get(CommonMemberFunction::class, qualifier, function)
    }
}
