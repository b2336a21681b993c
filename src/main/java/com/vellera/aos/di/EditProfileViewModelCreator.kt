/*
 * Builds an EditProfileViewModel by resolving three dependencies from the Koin scope, one for each
 * constructor slot in order, and ignores the parameters passed at injection.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.userprofile.viewmodel.EditProfileViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditProfileViewModelCreator :
  Function2<Scope, DefinitionParameters, EditProfileViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): EditProfileViewModel {
      return EditProfileViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
      )
  }
}
