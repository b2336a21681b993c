/*
 * Gson model for one difficulty statistic: four nullable strings that default to null, each read
 * from its JSON key and handed unchanged to the domain layer through mapToDomainModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.UserDifficultyStatModel

data class DifficultyStat(
    @SerializedName("app_icon_selector")
    val appIconSelector: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("web_icon_selector")
    val webIconSelector: String? = null
): DomainMapper<UserDifficultyStatModel> {
    override fun mapToDomainModel(): UserDifficultyStatModel {
        // Arguments are passed by position, so reordering these fields or the constructor
        // parameters of UserDifficultyStatModel would silently swap the strings.
        return UserDifficultyStatModel(appIconSelector,name,value,webIconSelector)
    }
}
