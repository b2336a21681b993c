/*
 * Holds one stat parsed by Gson and maps it to a StatModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.StatModel

data class StatResponse(
    @SerializedName("web_icon_selector")
    val webIconSelector: String,
    @SerializedName("app_icon_selector")
    val appIconSelector: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
) : DomainMapper<StatModel> {

    /**
     * Only the app icon selector, name and value are passed on, in that order. webIconSelector is
     * read from JSON but does not reach the domain model.
     */
    override fun mapToDomainModel(): StatModel {
        return StatModel(
            appIconSelector,
            name,
            value
        )
    }
}
