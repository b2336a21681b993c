/*
 * Gives Koin a FavSeriesVM built from one dependency, which is looked up in the scope by the
 * constructor's parameter type; the definition parameters are ignored.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.favorites.viewmodels.FavSeriesVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavSeriesVMCreator : Function2<Scope, DefinitionParameters, FavSeriesVM> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FavSeriesVM {
      return FavSeriesVM(
        scope.get(),
      )
  }
}
