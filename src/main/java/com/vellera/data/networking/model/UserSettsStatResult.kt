/*
 * Maps one parsed stat result into its domain model, each core and special stat through its own
 * mapper.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.UserSettsStatResultModel

data class UserSettsStatResult(

    @SerializedName("core_stats")
    val coreStats: List<Stats>?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("special_stats")
    val specialStats: List<Stats>?,
) : DomainMapper<UserSettsStatResultModel> {

    /**
     * A null stat list stays null in the model instead of becoming empty, and the id passes
     * through unchanged.
     */
    override fun mapToDomainModel(): UserSettsStatResultModel {
        return UserSettsStatResultModel(
            coreStats = coreStats?.map { it.mapToDomainModel() },
            id = id,
            specialStats = specialStats?.map { it.mapToDomainModel() },
        )
    }
}
