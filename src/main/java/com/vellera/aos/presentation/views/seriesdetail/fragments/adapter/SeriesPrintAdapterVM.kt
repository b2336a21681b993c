/*
 * Declares a view model for print-adapter rows that holds a SeriesDetailRepository and has no
 * members.
 */
package com.vellera.aos.presentation.views.seriesdetail.fragments.adapter

import androidx.lifecycle.ViewModel

import com.vellera.aos.domain.SeriesDetailRepository

class SeriesPrintAdapterVM(private val seriesDetailRepository: SeriesDetailRepository):ViewModel() {
}
