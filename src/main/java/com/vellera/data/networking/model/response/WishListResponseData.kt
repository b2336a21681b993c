/*
 * Maps a wish-list response whose payload carries the series prints under "results". Deferreds and
 * Refs are empty classes, so their JSON contents are dropped.
 */
package com.vellera.data.networking.model.response

import com.google.gson.annotations.SerializedName

data class WishListResponseData(
    @SerializedName("deferreds")
    val deferreds: Deferreds,

    @SerializedName("payload")
    val payload: Payload,

    @SerializedName("refs")
    val refs: Refs
) {
    class Deferreds

    data class Payload(
        @SerializedName("results") var pieces: MutableList<SeriesPrintsData> = mutableListOf()
    )

    class Refs
}
