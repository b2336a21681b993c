/*
 * Holds the optional image and video parts of a piece's media, as read by Gson, and converts them
 * into one PieceAssetsModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.PieceAssetsModel

data class PieceAssets(
    @SerializedName("image") val image: ImageResponse?,
    @SerializedName("video") val video: VideoResponse?
) : DomainMapper<PieceAssetsModel> {
    /**
     * Each asset is mapped only if present, so a missing image or video becomes null in the model
     * instead of failing.
     */
    override fun mapToDomainModel(): PieceAssetsModel {
        return PieceAssetsModel(
            image = image?.mapToDomainModel(),
            video = video?.mapToDomainModel()
        )
    }
}
