/*
 * Resolves ToolTipPopUp from the component's root Koin scope, forwarding the optional qualifier
 * and parameters. Koin throws instead of returning null when the type has no definition.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.content.ComponentCallbacks
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectToolTipPopUp(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : Function0<ToolTipPopUp?> {
    override fun invoke(): ToolTipPopUp {
        return callbacks.getKoin().rootScope.get(ToolTipPopUp::class, qualifier, function)
    }
}
