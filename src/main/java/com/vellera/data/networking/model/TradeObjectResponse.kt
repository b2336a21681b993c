/*
 * Holds one trade object as Gson reads it from JSON, with every field nullable. Through the
 * DomainMapper contract it turns into a TradeObjectModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.TradeObjectModel

data class TradeObjectResponse (
        @field:SerializedName("id")
        val id: Int?,
        // id of trade object

        @field:SerializedName("users")
        val users: List<UserEssentialResponse>?,

        @field:SerializedName("type")
        val type: String?,

        @field:SerializedName("images")
        val images: List<String>?,

        @field:SerializedName("url")
        val url: String?,

        @field:SerializedName("noun")
        val noun: String?,

        @field:SerializedName("expires_on")
        val expiresOn: String?,

        @field:SerializedName("completed")
        val completed: Any?
) : DomainMapper<TradeObjectModel> {

    override fun mapToDomainModel(): TradeObjectModel {
        // Only id, users, type and expiresOn reach the domain model, and images, url, noun and
        // completed are dropped. A null users list stays null instead of becoming empty.
        return TradeObjectModel(id, users?.map { it.mapToDomainModel() }, type, expiresOn)
    }
}
