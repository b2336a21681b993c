/*
 * Callback for row taps outside the two series activities.
 */
package com.vellera.aos.presentation.views.collect.activities.adapter

import com.vellera.data.networking.model.response.SeriesItems

interface ViewSeriesListItemClickListener {
    fun onItemTap(series: SeriesItems)
}
