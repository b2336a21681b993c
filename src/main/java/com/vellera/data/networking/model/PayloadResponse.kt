/*
 * Turns a Gson-parsed JSON object with a "results" array of series into a domain
 * FavoriteSeriesList by mapping each series in turn.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.common.FavoriteSeriesList

data class PayloadResponse(
    @SerializedName("results") val results: List<SeriesResponse> = mutableListOf()
) : DomainMapper<FavoriteSeriesList> {
    /**
     * Keeps the order of results, and the second argument is always an empty string.
     */
    override fun mapToDomainModel(): FavoriteSeriesList =
        FavoriteSeriesList(results.map { it.mapToDomainModel() }, "")
}
