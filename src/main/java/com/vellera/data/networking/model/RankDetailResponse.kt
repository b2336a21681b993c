/*
 * Gson model of one rank entry; all four fields are nullable, and duration and completion_time
 * stay strings.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName

data class RankDetailResponse(
    @SerializedName("rank") val rank: Int?,
    @SerializedName("completion_order") val completion_order: Int?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("completion_time") val completion_time: String?
)
