/*
 * Maps the token reply's snake_case JSON keys onto read-only properties through Gson.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson
 * leaves any key absent from the JSON at 0 or an empty string.
 */
data class AccessTokenAuthResponseModel(
        @SerializedName("expires_in")
        val expireIn: Long = 0,
        @SerializedName("token_type")
        val tokenType: String = "",
        @SerializedName("refresh_token")
        val refreshToken: String = "",
        @SerializedName("scope")
        val scope: String = "",
        @SerializedName("access_token")
        val accessToken: String = "") : BaseObservable(),Serializable
