/*
 * Gson-mapped image width, height and URL, turned into the domain ImageInfoModel through
 * DomainMapper.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.ImageInfoModel

data class ImageInfoResponse(
    @SerializedName("width")
    val width: Long? = null,

    @SerializedName("height")
    val height: Long? = null,

    @SerializedName("url")
    val url: String? = null
) : DomainMapper<ImageInfoModel> {
    /**
     * The url passes through as is, while width and height go from Long to Int with toInt and null
     * stays null; for example, 1080L becomes 1080, and values beyond the Int range wrap around.
     */
    override fun mapToDomainModel(): ImageInfoModel {
        return ImageInfoModel(
            url = url,
            height = height?.toInt(),
            width = width?.toInt()
        )
    }
}
