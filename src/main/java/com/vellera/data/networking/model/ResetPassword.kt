/*
 * Carries the email for a password reset, tagged with its request type.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class ResetPassword (
    var email : String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.RESET_PASSWORD
)
