/*
 * Carries a series id for a leaderboard preview request, with the type defaulting to
 * LEADER_BOARD_PREVIEW.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class LeaderBoardPreviewRequestParams
constructor(
    var seriesId: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.LEADER_BOARD_PREVIEW

)
