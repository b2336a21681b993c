package com.vellera.data.networking.model

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.model.response.SeriesItems

import java.io.Serializable

/**
 * Holds one page of series results from JSON with their total count, observable for data binding
 * and Serializable.
 */
data class ResponseSeriesData(
    @SerializedName("results")
    var seriesList: List<SeriesItems> = arrayListOf(),

    @SerializedName("count")
    var count: Int

) : BaseObservable(), Serializable
