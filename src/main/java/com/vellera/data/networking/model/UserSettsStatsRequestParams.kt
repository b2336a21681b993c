/*
 * Stats call options: by default no progress dialog and the USER_SETTS_STATS request type.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class UserSettsStatsRequestParams(
    var showProgressDialog: Boolean = false,
    var requestType: RequestTypesEnum = RequestTypesEnum.USER_SETTS_STATS
)
