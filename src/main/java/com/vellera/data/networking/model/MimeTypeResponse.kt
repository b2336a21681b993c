/*
 * Holds a media item's MIME type and URL as parsed from JSON, and maps them into a MimeTypeModel
 * using the URL after toFormatUrl.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.data.utilities.Extensions.toFormatUrl
import com.vellera.domain.model.MimeTypeModel
import java.io.Serializable

data class MimeTypeResponse(
        @SerializedName("mime_type")
        val mimeType: String? = null,

        @SerializedName("url")
        val url: String? = null
): Serializable, DomainMapper<MimeTypeModel>{

    override fun mapToDomainModel(): MimeTypeModel = MimeTypeModel(mimeType, formattedVideoUrl)

    /**
     * Computed on each read; a null url gives null.
     */
    val formattedVideoUrl: String? get() = url?.toFormatUrl()
}
