/*
 * Maps the JSON size variants of an image, each an optional ImgUrl, and derives one display URL
 * from them, adding an http scheme when the stored URL lacks one.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.koin.core.KoinComponent

data class SettAsset(
    @SerializedName("large-blur")
    var large_blur: ImgUrl? = null,
    @SerializedName("original")
    var original: ImgUrl? = null,
    @SerializedName("large")
    var large: ImgUrl? = null,
    @SerializedName("medium")
    var medium: ImgUrl? = null,
    @SerializedName("small")
    var small: ImgUrl? = null,
    var availableImgUrl: String? = null
) : BaseObservable(), Serializable, KoinComponent {

    val availableImage: String get() =
        if (medium?.url != null) {
            getFormatImageUrl(medium?.url!!)
        } else if (large?.url != null) {
            getFormatImageUrl(large?.url!!)
        } else if (original?.url != null) {
            getFormatImageUrl(original?.url!!)
        } else ""

    // if url not starts with http scheme system add force this http// scheme
    fun getFormatImageUrl(url: String): String =
        if (!url.startsWith("http")) "http://$url" else url
}
