/*
 * Builds a UserMilestoneViewModel for Koin by resolving its single constructor argument from the
 * scope, using the type that constructor slot declares.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.yourmilestones.viewmodels.UserMilestoneViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserMilestoneViewModelCreator :
  Function2<Scope, DefinitionParameters, UserMilestoneViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UserMilestoneViewModel {
      return UserMilestoneViewModel(
        scope.get(),
      )
  }
}
