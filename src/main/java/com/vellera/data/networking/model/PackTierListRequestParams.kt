/*
 * Request parameters for a pack tier list, defaulting to an empty settId and the PACK_TIER_LIST
 * type.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class PackTierListRequestParams(
    var settId: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.PACK_TIER_LIST
)
