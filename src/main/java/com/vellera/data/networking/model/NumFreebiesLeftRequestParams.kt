/*
 * Carries only the request type, which defaults to NUM_FREEBIES_LEFT.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class NumFreebiesLeftRequestParams(
        var requestType: RequestTypesEnum = RequestTypesEnum.NUM_FREEBIES_LEFT
)
