/*
 * Generic page of decoded results that carries the items under "results", a total count and a
 * nullable next link.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName

data class PaginationResponse<T>(
        @SerializedName("results")
        var pieces: List<T> = ArrayList(),
        @SerializedName("count")
        var count: Int,
        @SerializedName("next")
        var next: String?
)
