/*
 * Holds the Google token, email and client id sent to register through Google sign-in.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class RegisterGoogleSignInParams (
    var googleAccessToken : String = "",
    var email : String = "",
    var clientId : String = "",
    var requestType : RequestTypesEnum = RequestTypesEnum.REGISTER_GOOGLE_SIGN_IN
)
