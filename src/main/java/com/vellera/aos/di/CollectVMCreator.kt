/*
 * Builds a CollectVM for Koin by resolving both constructor arguments from the given scope; the
 * definition parameters are ignored.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.collect.fragments.collect.CollectVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CollectVMCreator : Function2<Scope, DefinitionParameters, CollectVM> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CollectVM {
      return CollectVM(
        scope.get(),
        scope.get(),
      )
  }
}
