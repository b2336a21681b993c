/*
 * Turns a parsed milestone payload into domain milestone models, each element through its own
 * mapper.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.UserMilestoneModel

data class UserMilestoneResponse(

    @SerializedName("payload")
    val payload: List<MilestoneResponse>?,
) : DomainMapper<List<UserMilestoneModel>> {

    /**
     * A missing payload gives an empty list, not null.
     */
    override fun mapToDomainModel(): List<UserMilestoneModel> {
        return payload?.map {
            return@map it.mapToDomainModel()
        }
            ?: emptyList()
    }
}
