package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

/**
 * Defaults to CURRENT_USER, so a no-argument instance already names this request.
 */
data class CurrentUserRequestParams(
    var requestType: RequestTypesEnum = RequestTypesEnum.CURRENT_USER
)
