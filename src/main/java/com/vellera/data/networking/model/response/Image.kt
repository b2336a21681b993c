/*
 * Holds the variants of one picture as read from JSON and picks one formatted URL from them. Each
 * variant is formatted through ImageBase.getFormattedUrl. The fallback is availableImageUrl, and
 * an empty string is returned when nothing is set.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vellera.data.utilities.Extensions.toFormatUrl
import com.vellera.data.utilities.enum_.ImageRequestType
import java.io.Serializable

data class Image(
    @Expose
    @SerializedName("large")
    val large: ImageBase? = null,
    @Expose
    @SerializedName("large-gray")
    val largeGray: ImageBase? = null,
    @Expose
    @SerializedName("medium")
    val medium: ImageBase? = null,
    @Expose
    @SerializedName("medium-gray")
    val mediumGray: ImageBase? = null,
    @Expose
    @SerializedName("original")
    val original: ImageBase? = null,
    @Expose
    @SerializedName("small")
    val small: ImageBase? = null,
    @Expose
    @SerializedName("small-gray")
    val smallGray: ImageBase? = null,
    @Expose
    @SerializedName("xlarge")
    val xlarge: ImageBase? = null,
    @Expose
    @SerializedName("xlarge-gray")
    val xlargeGray: ImageBase? = null,
    var availableImageUrl :String? = null
) : BaseObservable(), Serializable {

    /**
     * DEFAULT tries medium, then large, then original. Any other request type tries large, then
     * medium, and skips original. For example, with only original set, DEFAULT returns its
     * formatted URL but any other type returns the empty string.
     */
    fun getAvailableImage(imageRequestType: ImageRequestType): String {
        return when{
            imageRequestType == ImageRequestType.DEFAULT -> when{
                medium?.getFormattedUrl() != null -> medium.getFormattedUrl()!!
                large?.getFormattedUrl() != null -> large.getFormattedUrl()!!
                original?.getFormattedUrl() != null -> original.getFormattedUrl()!!
                // availableImageUrl is a var, so it can be set after parsing and is consulted only
                // when no variant gives a URL.
                availableImageUrl != null -> availableImageUrl!!.toFormatUrl()
                else -> ""
            }
            else -> when{
                large?.getFormattedUrl() != null -> large.getFormattedUrl()!!
                medium?.getFormattedUrl() != null -> medium.getFormattedUrl()!!
                availableImageUrl != null -> availableImageUrl!!.toFormatUrl()
                else -> ""
            }
        }
    }
}
