package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName

/**
 * Google's token endpoint response; a key missing from it maps to 0 or an empty string.
 */
data class GoogleAccessTokenResponseData(
    @SerializedName("access_token")
    val accessToken: String = "",

    @SerializedName("expires_in")
    val expiresIn: Long = 0,

    @SerializedName("token_type")
    val tokenType: String = "",

    @SerializedName("scope")
    val scope: String = "",

    @SerializedName("id_token")
    val idToken: String = ""
)
