/*
 * Creates an EditProfileDetailsViewModel from the Koin scope; each scope.get() resolves by the
 * type inferred for its constructor slot, and parameters passed at injection go unused.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.userprofile.viewmodel.EditProfileDetailsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditProfileDetailsViewModelCreator :
  Function2<Scope, DefinitionParameters, EditProfileDetailsViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): EditProfileDetailsViewModel {
      return EditProfileDetailsViewModel(
        scope.get(),
        scope.get(),
      )
  }
}
