/*
 * Holds the size variants of an image as Gson parses them from hyphenated JSON keys, and turns
 * them into the domain ImageModel through the DomainMapper contract.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.ImageModel

/**
 * Every variant defaults to null, so a key missing from the JSON leaves that variant null.
 */
data class ImageResponse(
    @SerializedName("xlarge-gray")
    val xlargeGray: ImageInfoResponse? = null,
    @SerializedName("xlarge")
    val xlarge: ImageInfoResponse? = null,
    @SerializedName("large-gray")
    val largeGray: ImageInfoResponse? = null,
    @SerializedName("large")
    val large: ImageInfoResponse? = null,
    @SerializedName("medium-gray")
    val mediumGray: ImageInfoResponse? = null,
    @SerializedName("medium")
    val medium: ImageInfoResponse? = null,
    @SerializedName("small-gray")
    val smallGray: ImageInfoResponse? = null,
    @SerializedName("small")
    val small: ImageInfoResponse? = null,
    @SerializedName("original")
    val original: ImageInfoResponse? = null,
) : DomainMapper<ImageModel> {
    override fun mapToDomainModel(): ImageModel {
        // Each size is mapped through a safe call, so a null variant becomes a null field in
        // ImageModel and its mapper is never invoked.
        return ImageModel(
            large = large?.mapToDomainModel(),
            medium = medium?.mapToDomainModel(),
            small = small?.mapToDomainModel(),
            original = original?.mapToDomainModel()
        )
    }
}
