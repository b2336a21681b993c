/*
 * Holds a category parsed from JSON plus client-side series-list state. Every parameter has a
 * default, so Kotlin generates a no-arg constructor and Gson leaves absent keys at these defaults.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryItems(
        @Expose
        @SerializedName("id")
        var id: String = "",
        @Expose
        @SerializedName("name")
        var name: String = "",
        @Expose
        @SerializedName("name_slug")
        var nameSlug: String = "",
        @Expose
        @SerializedName("setts_url")
        var settsUrl: String = "",
        @Expose
        @SerializedName("legacy_setts_url")
        var legacySettsUrl: String = "",

        var isSeriesListAvailable: Boolean = false,
        var isSeriesListVerified: Boolean = false,
        var loadSeriesListNextURL: String? = null,
        var subSeriesList: MutableList<SeriesItems> = mutableListOf()):BaseObservable(), Serializable {

}
