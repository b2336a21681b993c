/*
 * Carries the series id and request type for fetching a series' prints, with defaults for both.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class SeriesPrintsRequestParams(
        var seriesId: String = "",
        var requestType: RequestTypesEnum = RequestTypesEnum.GET_SERIES_PRINTS
)
