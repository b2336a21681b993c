/*
 * Gson maps a series listing response onto this class: the "results" array as a mutable list, the
 * total "count", and "next", which may be null.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseSeriesData(

        @SerializedName("results")
        var seriesList: MutableList<SeriesItems> = ArrayList(),


        @SerializedName("count")
        var count: Int,


        @SerializedName("next")
        var next: String?

) : BaseObservable(), Serializable
