/*
 * Parameters for a series-milestone request that name the user and series by nullable ids, with
 * requestType defaulting to YOUR_MILESTONE_SERIES_MILESTONE.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class YourMilestoneSeriesMileStoneRequestParams(
    var userId: String? = "",
    var seriesId: String? = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.YOUR_MILESTONE_SERIES_MILESTONE
)
