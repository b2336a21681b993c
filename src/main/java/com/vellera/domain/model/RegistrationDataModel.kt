/*
 * Groups the code, redirect URI and grant type strings, each defaulting to empty.
 */
package com.vellera.domain.model

data class RegistrationDataModel(
        val code: String = "",
        val redirectUri: String = "",
        val grantType: String = ""
)
