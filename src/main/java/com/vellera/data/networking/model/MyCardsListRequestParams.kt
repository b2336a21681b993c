/*
 * Request arguments whose requestType defaults to GET_MY_CARDS; callers must supply isInitialCall.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class MyCardsListRequestParams(
        var isInitialCall: Boolean,
        var requestType: RequestTypesEnum = RequestTypesEnum.GET_MY_CARDS
)
