/*
 * Holds a short user record decoded from JSON and maps it to UserEssentialModel. Its fields are
 * nullable, but the constructor gives them no defaults, so Kotlin callers must pass each one.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.UserEssentialModel

data class UserEssentialResponse(
    @SerializedName("username") val username: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("avatar") val avatar: Avatar?
) : DomainMapper<UserEssentialModel> {

    /**
     * The avatar goes through its own mapper only when present, so a missing avatar gives the
     * model a null avatar.
     */
    override fun mapToDomainModel(): UserEssentialModel {
        return UserEssentialModel(
            username = username,
            id = id,
            firstName = firstName,
            name = name,
            avatar = avatar?.mapToDomainModel()
        )
    }
}
