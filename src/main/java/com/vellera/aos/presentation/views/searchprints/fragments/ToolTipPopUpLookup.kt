/*
 * Looks up a ToolTipPopUp in Koin's root scope each time it is invoked, passing along the optional
 * qualifier and parameter supplier. A fragment can use it as the initializer of a lazy popup
 * property.
 */
package com.vellera.aos.presentation.views.searchprints.fragments

import android.content.ComponentCallbacks
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ToolTipPopUpLookup(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> DefinitionParameters)?
) : Function0<ToolTipPopUp> {
  override fun invoke(): ToolTipPopUp = callbacks.getKoin().rootScope.get(ToolTipPopUp::class, qualifier, parameters)
}
