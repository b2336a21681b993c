/*
 * Gson model of the remaining free-pack count and seconds until midnight.
 */
package com.vellera.data.networking.model.response

import com.google.gson.annotations.SerializedName

data class FreePackStatus(
    @SerializedName("remaining_free_pack_count")
    val remainingFreePackCount: Int?,
    @SerializedName("seconds_until_midnight")
    val secondsUntilMidnight: Int?
)
