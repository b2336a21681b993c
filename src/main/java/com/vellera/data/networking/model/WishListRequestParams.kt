/*
 * Mutable wish-list request parameters, whose requestType defaults to GET_WISH_LIST.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class WishListRequestParams(
    var userId: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.GET_WISH_LIST
)
