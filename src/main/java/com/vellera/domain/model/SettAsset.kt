/*
 * Holds an asset's image variants in several sizes and picks one URL from them. Both pickers try
 * medium, then large, then original, skip any variant whose url is null, and pass the chosen URL
 * through includeHttpsIfRequired.
 */
package com.vellera.domain.model

import com.google.gson.annotations.SerializedName
import com.vellera.domain.utility.extensions.StringExtension.includeHttpsIfRequired

data class SettAsset(
    @SerializedName("large_blur")
    var large_blur: ImageInfoModel? = null,
    @SerializedName("original")
    var original: ImageInfoModel? = null,
    @SerializedName("large")
    var large: ImageInfoModel? = null,
    @SerializedName("medium")
    var medium: ImageInfoModel? = null,
    @SerializedName("small")
    var small: ImageInfoModel? = null,
    @SerializedName("availableImgUrl")
    var availableImgUrl: String? = null
) {
    /**
     * Returns an empty string when no variant has a url. Small, large_blur and availableImgUrl are
     * never consulted.
     */
    val availableImage: String get() {
        return when {
            medium?.url != null -> medium!!.url!!.includeHttpsIfRequired()
            large?.url != null -> large!!.url!!.includeHttpsIfRequired()
            original?.url != null -> original!!.url!!.includeHttpsIfRequired()
            else -> ""
        }
    }

    /**
     * Uses the same order as availableImage, but returns null instead of an empty string, so
     * callers can tell that nothing was found.
     */
    fun getAvailableFormattedImageUrl(): String? {
        return when {
            medium?.url != null -> medium!!.url!!.includeHttpsIfRequired()
            large?.url != null -> large!!.url!!.includeHttpsIfRequired()
            original?.url != null -> original!!.url!!.includeHttpsIfRequired()
            else -> null
        }

    }
    fun getFormatImageUrl(url: String): String {
        return when {
            !url.startsWith("http") -> "http://${url}"
            else -> url
        }
    }
}
