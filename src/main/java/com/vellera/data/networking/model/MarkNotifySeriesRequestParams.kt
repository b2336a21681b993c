/*
 * Holds a series id, empty by default, with a request type preset to MARK_NOTIFY_SERIES.
 */
package com.vellera.data.networking.model

import androidx.annotation.Keep
import com.vellera.domain.utility.enum_.RequestTypesEnum

@Keep
data class MarkNotifySeriesRequestParams(
    var seriesId: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.MARK_NOTIFY_SERIES
)
