/*
 * Mutable one-String holder whose default lets callers construct it with no arguments.
 */
package com.vellera.domain.parametermodel

data class RegistrationRequestParams(
    var appUuid: String = "",
)
