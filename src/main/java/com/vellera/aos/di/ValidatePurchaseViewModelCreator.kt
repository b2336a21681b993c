/*
 * Provides a ValidatePurchaseViewModel to Koin; its one dependency comes from scope.get(), and
 * each invoke call constructs a new instance.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.components.billingclient.ValidatePurchaseViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidatePurchaseViewModelCreator :
  Function2<Scope, DefinitionParameters, ValidatePurchaseViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidatePurchaseViewModel {
      return ValidatePurchaseViewModel(
        scope.get(),
      )
  }
}
