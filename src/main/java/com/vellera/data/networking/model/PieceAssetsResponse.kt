/*
 * Same conversion into PieceAssetsModel as PieceAssets, but both fields default to null, so the
 * class can be built with no arguments.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.PieceAssetsModel

data class PieceAssetsResponse(
    @SerializedName("video") val video: VideoResponse? = null,
    @SerializedName("image") val image: ImageResponse? = null
) : DomainMapper<PieceAssetsModel> {
    /**
     * Null-safe calls leave absent assets null, so PieceAssetsResponse() maps to a model with
     * image and video both null.
     */
    override fun mapToDomainModel(): PieceAssetsModel = PieceAssetsModel(
        image = image?.mapToDomainModel(),
        video = video?.mapToDomainModel()
    )
}
