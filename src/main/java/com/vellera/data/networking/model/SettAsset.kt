/*
 * Holds the image variants of one asset as parsed by Gson. mapToDomainModel maps each variant to
 * the domain SettAsset. getAvailableImage picks one URL from those variants.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper

data class SettAsset(
        @SerializedName("large-blur")
        var large_blur: ImageInfoResponse? = null,
        @SerializedName("original")
        var original: ImageInfoResponse? = null,
        @SerializedName("large")
        var large: ImageInfoResponse? = null,
        @SerializedName("medium")
        var medium: ImageInfoResponse? = null,
        @SerializedName("small")
        var small: ImageInfoResponse? = null,
        var availableImgUrl: String? = null
) : DomainMapper<com.vellera.domain.model.SettAsset> {

    /**
     * Absent variants stay null rather than failing. availableImgUrl has no JSON name and is
     * copied through as it stands.
     */
    override fun mapToDomainModel(): com.vellera.domain.model.SettAsset = com.vellera.domain.model.SettAsset(
            large_blur?.mapToDomainModel(),
            original?.mapToDomainModel(),
            large?.mapToDomainModel(),
            medium?.mapToDomainModel(),
            small?.mapToDomainModel(),
            availableImgUrl
    )

    /**
     * The order of the branches sets the preference: medium first, then large, then original.
     * Small and large-blur are never chosen, and an empty string comes back when none has a URL.
     */
    fun getAvailableImage(): String {
        when {
            medium?.url != null -> return getFormatImageUrl(medium!!.url!!)
            large?.url != null -> return getFormatImageUrl(large!!.url!!)
            original?.url != null -> return getFormatImageUrl(original!!.url!!)
        }

        return ""
    }

    fun getFormatImageUrl(url: String): String {
        if (!url.startsWith("http")) {
            return "http://$url"
        }
        return url
    }
}
