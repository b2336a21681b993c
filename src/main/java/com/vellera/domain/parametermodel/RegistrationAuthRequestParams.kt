/*
 * Mutable holder of three String fields, marked Serializable so instances can go through Java
 * serialization.
 */
package com.vellera.domain.parametermodel

import java.io.Serializable

data class RegistrationAuthRequestParams(
    var code: String = "",
    var redirectUri: String = "",
    var grandType: String = ""
) : Serializable
