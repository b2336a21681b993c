/*
 * Provides a ValidateSubscriptionViewModel to Koin by resolving its single constructor dependency
 * from the scope; every invoke builds a fresh instance and ignores the definition parameters.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.components.billingclient.ValidateSubscriptionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidateSubscriptionViewModelCreator :
  Function2<Scope, DefinitionParameters, ValidateSubscriptionViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidateSubscriptionViewModel {
      return ValidateSubscriptionViewModel(
        scope.get(),
      )
  }
}
