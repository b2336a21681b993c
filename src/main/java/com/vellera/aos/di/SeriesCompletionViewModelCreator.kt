/*
 * Creates a SeriesCompletionViewModel from one dependency resolved in the scope; the Function2
 * shape lets this object serve as a Koin definition lambda, and its parameters argument is unused.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.userprofile.viewmodel.SeriesCompletionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeriesCompletionViewModelCreator :
  Function2<Scope, DefinitionParameters, SeriesCompletionViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SeriesCompletionViewModel {
      return SeriesCompletionViewModel(
        scope.get(),
      )
  }
}
