/*
 * Gson-mapped error body with optional detail and error messages, plus per-field message lists for
 * email and device_type that default to empty lists.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName

class GeneralFailureResponse(
    @SerializedName("detail")
    val detail: String?,

    @SerializedName("error")
    val error: String?,

    @SerializedName("email")
    val email: List<String> = arrayListOf(),

    @SerializedName("device_type")
    val deviceType:  List<String> = arrayListOf(),
)
