/*
 * Request parameters for a rarity info call, whose request type defaults to RARITY_INFO.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class RarityInfoRequestParams(
    var metricsId: String = "",
    var userId: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.RARITY_INFO
)
