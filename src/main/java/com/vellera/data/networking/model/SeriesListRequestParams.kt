/*
 * Requires a position, the only field without a default, while the request type defaults to
 * SERIES_LIST.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class SeriesListRequestParams(
    var url: String = "",
    var position: Int,
    var requestType: RequestTypesEnum = RequestTypesEnum.SERIES_LIST
)
