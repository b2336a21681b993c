/*
 * Groups Gson-parsed video renditions by size and converts them into the domain VideoModel,
 * handing each rendition to VideoInfoResponse's own mapping.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.VideoModel
import java.io.Serializable

data class VideoResponse(
        @SerializedName("medium")
        val medium: VideoInfoResponse? = null,
        @SerializedName("large")
        val large: VideoInfoResponse? = null,
        @SerializedName("original")
        val original: VideoInfoResponse? = null
) : Serializable, DomainMapper<VideoModel> {
        override fun mapToDomainModel(): VideoModel {
                // A rendition missing from the JSON becomes a null field in VideoModel rather than
                // an empty model.
                return VideoModel(
                        medium = medium?.mapToDomainModel(),
                        large = large?.mapToDomainModel()
                )
        }
}
