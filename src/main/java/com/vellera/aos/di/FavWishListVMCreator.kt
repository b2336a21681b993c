/*
 * Builds a FavWishListVM from two scope lookups; if Koin has no definition for either inferred
 * type, resolution fails before the view model is constructed.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.favorites.viewmodels.FavWishListVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavWishListVMCreator : Function2<Scope, DefinitionParameters, FavWishListVM> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FavWishListVM {
      return FavWishListVM(
        scope.get(),
        scope.get(),
      )
  }
}
