/*
 * Builds a FavoritesMainVM through its no-argument constructor and reads neither the Koin scope
 * nor the definition parameters it receives.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.favorites.FavoritesMainVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavoritesMainVMCreator : Function2<Scope, DefinitionParameters, FavoritesMainVM> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FavoritesMainVM {
      return FavoritesMainVM(
      )
  }
}
