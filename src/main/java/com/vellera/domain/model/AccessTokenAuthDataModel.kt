/*
 * Holds token auth data, and every field defaults to zero or empty.
 */
package com.vellera.domain.model

data class AccessTokenAuthDataModel(
    val expireIn: Long = 0,
    val tokenType: String = "",
    val refreshToken: String = "",
    val scope: String = "",
    val accessToken: String = ""
)
