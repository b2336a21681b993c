/*
 * Wraps the parsed list of stat results and maps it to the domain model, each result through its
 * own mapper.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.UserSettsStatsModel

data class UserSettsStatsResponse(

    @SerializedName("results")
    val results: List<UserSettsStatResult>?,
) : DomainMapper<UserSettsStatsModel> {

    /**
     * A null results field stays null rather than becoming an empty list.
     */
    override fun mapToDomainModel(): UserSettsStatsModel {
        return UserSettsStatsModel(
            results = results?.map { it.mapToDomainModel() },
        )
    }
}
