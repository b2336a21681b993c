/*
 * Describes the record returned after asking to be notified about a series, as numeric ids plus a
 * URL.
 */
package com.vellera.data.networking.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Extends only Serializable, not BaseObservable, and every field defaults to null.
 */
data class MarkNotifySeriesResponseData(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("content_type")
        val contentType: Int? = null,

        @SerializedName("object_id")
        val objectId: Int? = null,

        @SerializedName("user")
        val user: Int? = null,

        @SerializedName("url")
        val url: String? = null
) : Serializable
