/*
 * Builds a FavCardsVM for Koin from one dependency resolved in the scope, whose type comes from
 * the constructor; passed parameters are unused.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.favorites.viewmodels.FavCardsVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavCardsVMCreator : Function2<Scope, DefinitionParameters, FavCardsVM> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FavCardsVM {
      return FavCardsVM(
        scope.get(),
      )
  }
}
