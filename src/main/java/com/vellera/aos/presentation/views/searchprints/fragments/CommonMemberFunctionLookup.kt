/*
 * Resolves a CommonMemberFunction from Koin's root scope with the stored qualifier and parameters,
 * so it can serve as a lazy initializer for a ComponentCallbacks owner. Each invoke repeats the
 * lookup, and the Koin definition decides whether the same instance comes back.
 */
package com.vellera.aos.presentation.views.searchprints.fragments

import android.content.ComponentCallbacks
import com.vellera.aos.utilities.CommonMemberFunction
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CommonMemberFunctionLookup(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> DefinitionParameters)?
) : Function0<CommonMemberFunction> {
  override fun invoke(): CommonMemberFunction =
    callbacks.getKoin().rootScope.get(CommonMemberFunction::class, qualifier, parameters)
}
