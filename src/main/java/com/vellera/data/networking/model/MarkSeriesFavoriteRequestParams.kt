/*
 * Holds a series id, empty by default, with a request type preset to MARK_SERIES_FAVORITE.
 */
package com.vellera.data.networking.model

import androidx.annotation.Keep
import com.vellera.domain.utility.enum_.RequestTypesEnum

@Keep
data class MarkSeriesFavoriteRequestParams(
    var seriesID: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.MARK_SERIES_FAVORITE
)
