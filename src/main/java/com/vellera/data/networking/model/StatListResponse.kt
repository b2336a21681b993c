/*
 * Holds a named group of stats parsed by Gson and maps it to a UserStatsModel, mapping each
 * StatResponse.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.UserStatsModel

data class StatListResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("stats")
    val stats: List<StatResponse>?
) : DomainMapper<UserStatsModel> {

    override fun mapToDomainModel(): UserStatsModel {
        // A missing name becomes an empty string and missing stats an empty list, so the domain
        // model gets no nulls here.
        val nameStats = name ?: ""
        val statList = stats?.map { it.mapToDomainModel() } ?: emptyList()

        return UserStatsModel(
            nameStats,
            statList
        )
    }
}
