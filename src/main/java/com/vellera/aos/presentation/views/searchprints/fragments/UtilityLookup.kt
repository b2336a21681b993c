/*
 * Returns a Utility from Koin's root scope, resolved with the stored qualifier and parameters. The
 * lookup happens on every invoke, so it suits a lazy property initializer.
 */
package com.vellera.aos.presentation.views.searchprints.fragments

import android.content.ComponentCallbacks
import com.vellera.aos.utilities.Utility
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class UtilityLookup(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> DefinitionParameters)?
) : Function0<Utility> {
  override fun invoke(): Utility = callbacks.getKoin().rootScope.get(Utility::class, qualifier, parameters)
}
