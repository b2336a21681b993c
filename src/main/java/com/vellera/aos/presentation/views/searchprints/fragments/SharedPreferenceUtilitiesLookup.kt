/*
 * Supplies SharedPreferenceUtilities on demand by asking Koin's root scope with the stored
 * qualifier and parameters. Because it is a Function0, a fragment can pass it to lazy and defer
 * the lookup until first use.
 */
package com.vellera.aos.presentation.views.searchprints.fragments

import android.content.ComponentCallbacks
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SharedPreferenceUtilitiesLookup(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> DefinitionParameters)?
) : Function0<SharedPreferenceUtilities> {
  override fun invoke(): SharedPreferenceUtilities =
    callbacks.getKoin().rootScope.get(SharedPreferenceUtilities::class, qualifier, parameters)
}
