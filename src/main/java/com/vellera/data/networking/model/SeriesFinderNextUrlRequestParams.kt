/*
 * Holds an optional URL, null by default, tagged SERIES_FINDER_FILTER_LOAD_MORE unless set
 * otherwise.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class SeriesFinderNextUrlRequestParams(
    var requestType: RequestTypesEnum = RequestTypesEnum.SERIES_FINDER_FILTER_LOAD_MORE,
    var url: String? = null
)
