/*
 * Bundles a series id, optional url and request type for a leaderboard request.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class LeaderBoardMainRequestParams
constructor(
    var seriesId: String = "",
    var url: String? = "",
    var requestType: RequestTypesEnum
)
