/*
 * Plain token holder with Gson key names and zero or empty-string defaults; AuthResponse builds
 * one after a validity check, filling absent values with these defaults.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName

data class AuthModel(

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
)
