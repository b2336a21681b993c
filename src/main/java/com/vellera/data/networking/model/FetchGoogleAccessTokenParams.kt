/*
 * Mutable parameter holder for a Google access token request; every string field defaults to
 * empty, and requestType defaults to GOOGLE_ACCESS_TOKEN unless the caller sets another
 * RequestTypesEnum value.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class FetchGoogleAccessTokenParams(var redirectUri: String = "",
                                   var code: String = "",
                                   var clientId: String = "",
                                   var clientSecret: String = "",
                                   var grandType: String = "",
                                   var idToken: String = "",
                                   var requestType: RequestTypesEnum = RequestTypesEnum.GOOGLE_ACCESS_TOKEN)
