/*
 * Holds one page of series results parsed by Gson and turns it into a SeriesListModel by mapping
 * each SeriesResponse in turn.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.SeriesListModel

data class SeriesListResponse(
        @SerializedName("results")
        var results: List<SeriesResponse> = arrayListOf(),

        @SerializedName("count")
        var count: Int,

        @SerializedName("next")
        var next: String?
) : DomainMapper<SeriesListModel> {

    override fun mapToDomainModel(): SeriesListModel {
        val seriesResponseList = results.map { it.mapToDomainModel() }

        // Only the mapped items and the next-page link reach the domain model; count is not passed
        // on.
        return SeriesListModel(seriesResponseList, next)
    }
}
