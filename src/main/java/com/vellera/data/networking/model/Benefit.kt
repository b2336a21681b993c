/*
 * A benefit as parsed from JSON. mapToDomainModel copies title, description, icon and app icon
 * into BenefitData unchanged, nulls included.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.BenefitData

data class Benefit(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("app_icon") val appIcon: String?
) : DomainMapper<BenefitData> {
    override fun mapToDomainModel(): BenefitData = BenefitData(title, description, icon, appIcon)
}
