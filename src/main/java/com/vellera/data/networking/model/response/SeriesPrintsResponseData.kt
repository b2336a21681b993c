/*
 * Holds one Gson-mapped page of series prints: the items under "results", the total "count", and
 * the "next" link, which may be null.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SeriesPrintsResponseData(
    @SerializedName("results") var pieces: MutableList<SeriesPrintsData> = mutableListOf(),
    @SerializedName("count") var count: Int,
    @SerializedName("next") var next: String?
) : BaseObservable(), Serializable
