/*
 * Reads one page of prints, with a total count and a next-page link, and maps it to a
 * PrintListModel whose items are mapped one by one.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.PrintListModel

data class PrintListResponse(
    @SerializedName("results")
    var results: List<PrintResponse>?,
    @SerializedName("count")
    var count: Int,
    @SerializedName("next")
    var next: String?
) : DomainMapper<PrintListModel> {
    /**
     * count is dropped here. A null results list stays null rather than becoming empty, and next
     * passes through unchanged.
     */
    override fun mapToDomainModel(): PrintListModel {
        return PrintListModel(
            results?.map { it.mapToDomainModel() },
            next
        )
    }
}
