/*
 * Describes one named metric as an owned count out of a total, plus a CSS class string.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both counts may be null, so callers must handle null before comparing owned with total.
 */
data class Metrics(
        @SerializedName("owned")
        val owned: Int? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("total")
        val total: Int? = null,

        @SerializedName("css_class")
        val cssClass: String? = null
) : BaseObservable(), Serializable
