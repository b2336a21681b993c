/*
 * Holds a level-up payload as Gson deserializes it, with every field nullable and defaulting to
 * null, and turns it into a LevelModel through mapToDomainModel. Two helpers read the raw fields
 * directly: the next level as text and a parsed text color. It implements Serializable so
 * instances can go through Java serialization.
 */
package com.vellera.data.networking.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.LevelModel
import java.io.Serializable

data class LevelUpResponse(
    @SerializedName("name") val badgeName: String? = null,
    @SerializedName("title") val title: Int? = null,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("copy") val levelCompleteDescription: String? = null,
    @SerializedName("next_level_points") val nextLevelPoints: Int? = null,
    @SerializedName("points_required") val pointsRequired: Int? = null,
    @SerializedName("icon_type") val iconType: Int? = null,
    @SerializedName("icon_color") val startColorName: String? = null,
    @SerializedName("web_icon_selector") val webIconSelector: String? = null,
    @SerializedName("app_icon_selector") val imageName: String? = null,
    @SerializedName("gradient_color") val endColorName: String? = null,
    @SerializedName("current_progress") val currentProgress: Int? = null
): DomainMapper<LevelModel>, Serializable{

    /**
     * Adds one to level and stringifies it, so level 4 gives "5"; a null level gives the text
     * "null".
     */
    fun nextLevel() = (level?.plus(1)).toString()

    // Falls back to white when the color is missing or can't be parsed
    val gradeTextColor: Int
        get() {
            // Computed on each read, so a bad color string is parsed again every time.
            return try {
                // The empty check keeps null and "" out of parseColor.
                if (startColorName.isNullOrEmpty()) Color.parseColor("#ffffff")
                else Color.parseColor(startColorName)
            } catch (ex: Exception) {
                Color.parseColor("#ffffff")
            }
        }

    /**
     * Renames fields to the domain's names, for example startColorName becomes iconColor and
     * imageName becomes appIconSelector.
     */
    override fun mapToDomainModel(): LevelModel {
        return LevelModel(
            name = badgeName,
            title = title,
            level = level,
            copy = levelCompleteDescription,
            nextLevelPoints = nextLevelPoints,
            pointsRequired = pointsRequired,
            iconType = iconType,
            iconColor = startColorName,
            appIconSelector = imageName,
            gradientColor = endColorName,
            currentProgress = currentProgress
        )
    }


}
