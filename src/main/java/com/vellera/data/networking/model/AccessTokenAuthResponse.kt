/*
 * Holds a token reply whose Gson annotations map JSON keys such as expires_in and access_token
 * onto Kotlin names. Every field defaults to zero or an empty string, and mapToDomainModel copies
 * all five into the domain model.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.AccessTokenAuthDataModel

data class AccessTokenAuthResponse(

    @SerializedName("expires_in")
    val expireIn: Long = 0,

    @SerializedName("token_type")
    val tokenType: String = "",

    @SerializedName("refresh_token")
    val refreshToken: String = "",

    @SerializedName("scope")
    val scope: String = "",

    @SerializedName("access_token")
    val accessToken: String = ""

) : DomainMapper<AccessTokenAuthDataModel> {
    override fun mapToDomainModel(): AccessTokenAuthDataModel {
        // Arguments are passed by position, so the field order here must follow the
        // AccessTokenAuthDataModel constructor.
        return AccessTokenAuthDataModel(expireIn, tokenType, refreshToken, scope, accessToken)
    }
}
