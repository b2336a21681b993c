/*
 * Reads open trades, a count and a next link from JSON, and maps them into an OpenTradeListModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.OpenTradeListModel

data class OpenTradeListResponse(
        @SerializedName("count")
        val count: Int?,

        @SerializedName("results")
        val results: List<OpenTradeResponse>?,

        @SerializedName("next")
        val next: String?
): DomainMapper<OpenTradeListModel>{

    /**
     * Items are mapped in order, a null results list stays null, and count is not passed into the
     * model.
     */
    override fun mapToDomainModel(): OpenTradeListModel =
            OpenTradeListModel(results?.map { it.mapToDomainModel() }, next)

}
