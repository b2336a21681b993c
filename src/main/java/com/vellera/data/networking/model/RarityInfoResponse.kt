/*
 * Wraps a list of rarity payload responses and maps each element into a RarityInfoModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.RarityInfoModel

data class RarityInfoResponse(
    @SerializedName("payload")
    val payload: List<RarityPayloadResponse>? = arrayListOf()
) : DomainMapper<RarityInfoModel> {
    override fun mapToDomainModel(): RarityInfoModel {
        // Each payload item maps itself, and the result is copied into a mutable list.
        return RarityInfoModel(payload!!.map { it.mapToDomainModel() }.toMutableList())
    }
}
