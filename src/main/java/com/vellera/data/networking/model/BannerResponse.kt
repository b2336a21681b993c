/*
 * Gson JSON shape of a banner. mapToDomainModel copies tint, copy color, copy text and the active
 * flag into a BannerModel, keeping any missing key as null.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.BannerModel

data class BannerResponse(
    @SerializedName("tint") val tint: String? = null,
    @SerializedName("copy_color") val copyColor: String? = null,
    @SerializedName("copy") val copy: String? = null,
    @SerializedName("active") val active: Boolean? = null
) : DomainMapper<BannerModel> {
    override fun mapToDomainModel(): BannerModel = BannerModel(tint, copyColor, copy, active)
}
