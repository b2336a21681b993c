/*
 * Supplies Koin with a CurrentSubscriptionViewModel by filling each of its two constructor
 * arguments through scope.get(), which resolves by the type Kotlin infers from that parameter
 * position.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.purchase.subscription.CurrentSubscriptionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurrentSubscriptionViewModelCreator :
  Function2<Scope, DefinitionParameters, CurrentSubscriptionViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CurrentSubscriptionViewModel {
      return CurrentSubscriptionViewModel(
        scope.get(),
        scope.get(),
      )
  }
}
