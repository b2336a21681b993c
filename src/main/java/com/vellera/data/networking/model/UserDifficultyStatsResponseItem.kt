/*
 * Holds one entry of a user's per-difficulty stats, decoded from JSON, and converts it and its
 * nested stats into the domain item.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.UserDifficultyStatsModelItem

data class UserDifficultyStatsResponseItem(
    @SerializedName("completed") val completed: Int? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("stats") val stats: List<DifficultyStat?>? = null
) : DomainMapper<UserDifficultyStatsModelItem> {

    /**
     * The stats list keeps its length and order. A null element maps to null rather than being
     * dropped, and a null list stays null.
     */
    override fun mapToDomainModel(): UserDifficultyStatsModelItem {
        return UserDifficultyStatsModelItem(
            completed = completed,
            icon = icon,
            name = name,
            statsList = stats?.map { it?.mapToDomainModel() })
    }
}
