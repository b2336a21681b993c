/*
 * Receives a paged list response from Gson and converts it into the domain list model, keeping the
 * paging fields and count as they are.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.SeekersOwnersListModel

data class SeekersOwnersListResponse(
    @SerializedName("results") val results: List<Result>?,
    @SerializedName("prev") val prev: String?,
    @SerializedName("next") val next: String?,
    @SerializedName("count") val count: Int?
) : DomainMapper<SeekersOwnersListModel> {
    override fun mapToDomainModel(): SeekersOwnersListModel {
        // A missing results array stays null rather than becoming an empty list, and each Result
        // maps through its own mapToDomainModel.
        val results = results?.map { it.mapToDomainModel() }?.toMutableList()
        return SeekersOwnersListModel(
            results,
            prev,
            next,
            count
        )
    }
}
