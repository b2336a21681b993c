/*
 * Holds a code, a redirect URI and a grant type, mapped from snake_case JSON keys.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each string defaults to empty rather than null.
 */
data class RegisterGoogleIdResponseModel(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("redirect_uri")
    val redirectUri: String = "",
    @SerializedName("grant_type")
    val grantType: String = ""

) : BaseObservable(), Serializable
