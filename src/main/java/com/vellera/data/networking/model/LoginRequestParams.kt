/*
 * Mutable login input; fields start empty and requestType defaults to LOGIN.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class LoginRequestParams(
    var userName: String = "",
    var password: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.LOGIN
)
