/*
 * Holds level data parsed by Gson from snake_case JSON keys and converts it into the domain
 * LevelModel through DomainMapper.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.LevelModel

/**
 * No property has a default, so code that builds this class must pass every field. Any field may
 * still be null when its key is absent from the JSON.
 */
data class Level(
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: Int?,
    @SerializedName("level")
    val level: Int?,
    @SerializedName("copy")
    val copy: String?,
    @SerializedName("next_level_points")
    val nextLevelPoints: Int?,
    @SerializedName("points_required")
    val pointsRequired: Int?,
    @SerializedName("icon_type")
    val iconType: Int?,
    @SerializedName("icon_color")
    val iconColor: String?,
    @SerializedName("web_icon_selector")
    val webIconSelector: String?,
    @SerializedName("app_icon_selector")
    val appIconSelector: String?,
    @SerializedName("gradient_color")
    val gradientColor: String?,
    @SerializedName("current_progress")
    val currentProgress: Int?
) : DomainMapper<LevelModel> {
    override fun mapToDomainModel(): LevelModel {
        // Arguments are passed by position, so their order must match LevelModel's constructor.
        // Reordering either side silently moves values between fields of the same type, such as
        // the several Int? and String? properties.
        return LevelModel(
            name,
            title,
            level,
            copy,
            nextLevelPoints,
            pointsRequired,
            iconType,
            iconColor,
            appIconSelector,
            gradientColor,
            currentProgress
        )
    }
}
