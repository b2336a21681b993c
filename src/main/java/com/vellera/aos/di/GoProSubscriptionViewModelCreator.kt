/*
 * Supplies Koin with a GoProSubscriptionViewModel whose two constructor arguments are each fetched
 * from the scope by inferred type; parameters supplied at the injection site are not read.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.purchase.subscription.GoProSubscriptionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GoProSubscriptionViewModelCreator :
  Function2<Scope, DefinitionParameters, GoProSubscriptionViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GoProSubscriptionViewModel {
      return GoProSubscriptionViewModel(
        scope.get(),
        scope.get(),
      )
  }
}
