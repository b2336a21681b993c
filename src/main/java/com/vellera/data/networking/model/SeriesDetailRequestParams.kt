/*
 * Pairs a series id with a request type that defaults to SERIES_DETAIL.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class SeriesDetailRequestParams(
    var seriesId: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.SERIES_DETAIL
)
