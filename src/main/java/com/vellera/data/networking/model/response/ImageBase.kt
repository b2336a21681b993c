/*
 * Holds one image variant's size and URL as read from JSON. getFormattedUrl passes a present url
 * through toFormatUrl and returns null when url is absent, which lets Image skip that variant.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vellera.data.utilities.Extensions.toFormatUrl
import java.io.Serializable

data class ImageBase(
    @Expose
    @SerializedName("height")
    val height: Int? = null,
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("width")
    val width: Int? = null
) : BaseObservable(), Serializable {

    fun getFormattedUrl(): String? {
        return if (url != null) {
            url.toFormatUrl()
        } else
            null
    }
}
