/*
 * Obtains a SearchPrintsViewModel for the stored LifecycleOwner through Koin's getViewModel,
 * applying the qualifier and parameters. It returns the result as a plain ViewModel for use as a
 * lazy initializer. The instance belongs to that owner's ViewModel store, not to Koin's root
 * scope.
 */
package com.vellera.aos.presentation.views.searchprints.fragments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.vellera.aos.presentation.views.searchprints.viewmodels.SearchPrintsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SearchPrintsViewModelLookup(
  private val owner: LifecycleOwner,
  private val qualifier: Qualifier?,
  private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel> {
  override fun invoke(): ViewModel = owner.getViewModel(SearchPrintsViewModel::class, qualifier, parameters)
}
