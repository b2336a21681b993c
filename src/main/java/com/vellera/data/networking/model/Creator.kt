/*
 * Gson fills this from JSON, and mapToDomainModel turns it into the domain Creator, keeping the
 * same field order and converting only the nested avatar.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper

/**
 * The creator of a sett; every field defaults to null.
 */
data class Creator(
    @SerializedName("name") var name: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("avatar") val avatar: Avatar? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("twitter_username") val twitterUsername: Any? = null,
    @SerializedName("pro_status") val proStatus: Int? = null,
    @SerializedName("pro_badge") val proBadge: Any? = null
) : DomainMapper<com.vellera.domain.model.Creator> {

    override fun mapToDomainModel(): com.vellera.domain.model.Creator {
        // A missing avatar stays null instead of being mapped. twitterUsername and proBadge pass
        // through as whatever untyped value Gson parsed.
        return com.vellera.domain.model.Creator(
            name, id, username, firstName, avatar?.mapToDomainModel(), link, twitterUsername, proStatus, proBadge
        )
    }
}
