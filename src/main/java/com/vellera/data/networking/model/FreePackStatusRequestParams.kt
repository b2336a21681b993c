/*
 * Request parameters whose requestType defaults to FREE_PACK_STATUS, so an instance built with no
 * arguments is ready to send.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class FreePackStatusRequestParams(
    var requestType: RequestTypesEnum = RequestTypesEnum.FREE_PACK_STATUS
)
