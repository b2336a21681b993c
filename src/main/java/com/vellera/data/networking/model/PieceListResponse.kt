/*
 * Converts one page of pieces from JSON into a PaginationModel, pairing the mapped pieces with the
 * "next" value from the response.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.PieceModel
import com.vellera.domain.model.common.PaginationModel

data class PieceListResponse(
    @SerializedName("next") val next: String?,
    @SerializedName("results") val result: List<PieceResponse>?
) : DomainMapper<PaginationModel<PieceModel>> {
    override fun mapToDomainModel(): PaginationModel<PieceModel> {
        // A null "results" list stays null rather than becoming empty, so an empty array gives an
        // empty list but a missing one gives null.
        val data = result?.map { it.mapToDomainModel() }
        return PaginationModel(data, next)
    }
}
