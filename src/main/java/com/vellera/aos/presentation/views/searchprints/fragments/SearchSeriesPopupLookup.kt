/*
 * Fetches a SearchSeriesPopup from the root scope of the Koin instance reached through the stored
 * ComponentCallbacks. It forwards the optional qualifier and parameter supplier unchanged, and it
 * fits anywhere a zero-argument function yielding the popup is expected.
 */
package com.vellera.aos.presentation.views.searchprints.fragments

import android.content.ComponentCallbacks
import com.vellera.aos.presentation.views.components.popups.SearchSeriesPopup
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SearchSeriesPopupLookup(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> DefinitionParameters)?
) : Function0<SearchSeriesPopup> {
  override fun invoke(): SearchSeriesPopup = callbacks
      .getKoin()
      .rootScope
      .get(SearchSeriesPopup::class, qualifier, parameters)
}
