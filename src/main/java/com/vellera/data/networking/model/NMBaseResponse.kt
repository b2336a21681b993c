/*
 * Generic envelope whose results payload can be any Serializable type T; count, next and previous
 * are read from matching JSON keys and may be null.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NMBaseResponse<T: Serializable>
    (
        @SerializedName("results")
        val results: T?,
        @SerializedName("count")
        val count: Int?,
        @SerializedName("next")
        val next: String?,
        @SerializedName("previous")
        val previous: String?
)
