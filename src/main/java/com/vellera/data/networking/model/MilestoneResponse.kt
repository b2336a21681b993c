package com.vellera.data.networking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.UserMilestoneModel

/**
 * Only name and description are declared non-null; every other field may be null.
 */
@Keep
data class MilestoneResponse(
    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("user_badge_id")
    val userBadgeId: Int?,

    @field:SerializedName("badge")
    val badge: Int?,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("description")
    val description: String,

    @field:SerializedName("image_url")
    val imageUrl: String?,

    @field:SerializedName("noun")
    val noun: String?,

    @field:SerializedName("public_url")
    val publicUrl: String?,

    @field:SerializedName("verb_phrase")
    val verbPhrase: String?,

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("achieved")
    val achieved: Boolean?,

    @field:SerializedName("rank_details")
    val rankDetails: RankDetailResponse?,

    @field:SerializedName("metrics")
    val metrics: String?,

    @field:SerializedName("carats")
    val carats: Int?,

    @field:SerializedName("rarity")
    val rarity: String?,

    @field:SerializedName("carats_multiplier")
    val caratsMultiplier: Int?,
) : DomainMapper<UserMilestoneModel> {
    /**
     * Only name, description, image, type and achieved reach the domain model. The id, badge,
     * rank, carat and rarity fields are dropped, and title is always null.
     */
    override fun mapToDomainModel(): UserMilestoneModel {
        // A null imageUrl also yields a null image. A missing type becomes "" and a missing
        // achieved becomes false.
        return UserMilestoneModel(
            name = name,
            description = description,
            // an empty image URL is treated as no image
            imageUrl = if (imageUrl != "") imageUrl else null,
            type = type ?: "",
            achieved = achieved ?: false,
            title = null
        )
    }
}
