/*
 * Holds a trade user's profile as Gson decodes it from JSON keys such as first_name and
 * trader_score, and converts it into the domain TradeUserModel. Every field is nullable and
 * defaults to null, so any key missing from the JSON is simply left null.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.TradeUserModel

data class TradeUserResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("avatar") val avatar: Avatar? = null,
    @SerializedName("links") val links: UserLinksResponse? = null,
    @SerializedName("bio") val bio: String? = null,
    @SerializedName("trader_score") val traderScore: Float? = null
) : DomainMapper<TradeUserModel> {
    /**
     * Fields are copied one to one, and a missing avatar or score stays null. A present score is
     * cut toward zero by toInt, so 4.9 becomes 4 and -0.5 becomes 0.
     */
    override fun mapToDomainModel(): TradeUserModel {
        return TradeUserModel(
            username = username,
            id = id,
            firstName = firstName,
            lastName = lastName,
            name = name,
            avatar = avatar?.mapToDomainModel(),
            bio = bio,
            tradeScore = traderScore?.toInt()
        )
    }
}
