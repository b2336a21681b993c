/*
 * Holds one video rendition parsed by Gson and turns it into the domain VideoInfoModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.VideoInfoModel
import java.io.Serializable

data class VideoInfoResponse(
    @SerializedName("width")
        val width: Int? = null,
    @SerializedName("height")
        val height: Int? = null,
    @SerializedName("sources")
        val sources: List<MimeTypeResponse>?
) : Serializable, DomainMapper<VideoInfoModel> {
    override fun mapToDomainModel(): VideoInfoModel {
        // Width and height may stay null, and absent sources become an empty list.
        return VideoInfoModel(width, height, sources?.map { it.mapToDomainModel() } ?: emptyList())
    }
}
