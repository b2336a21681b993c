/*
 * Mutable request parameters: a URL and a request type that defaults to TIERED_PACK.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class TieredPackRequestParams(
    var url: String = "",
    var requestType: RequestTypesEnum = com.vellera.domain.utility.enum_.RequestTypesEnum.TIERED_PACK,
)
