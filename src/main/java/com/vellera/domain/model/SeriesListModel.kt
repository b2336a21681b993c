/*
 * Gson fills this from one JSON page: series results plus the next-page link.
 */
package com.vellera.domain.model

import com.google.gson.annotations.SerializedName

data class SeriesListModel(
    @SerializedName("results")
    var results:List<SeriesModel> = mutableListOf(),
    @SerializedName("next")
    var next: String?
)
