/*
 * Gson model of one rarity payload item, which maps itself to a RarityPayloadModel field by field
 * and passes nested metrics through their own mapper.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.RarityPayloadModel

/**
 * Every field defaults to null, so the class can be built with no arguments.
 */
data class RarityPayloadResponse(
    @SerializedName("is_special")
    val isSpecial: Boolean? = null,
    @SerializedName("achieved")
    val achieved: Boolean? = null,
    @SerializedName("rewards")
    val rewards: Int? = null,
    @SerializedName("badge")
    val badge: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("rarity")
    val rarity: String? = null,
    @SerializedName("metrics")
    val metrics: MetricsResponse? = null
) : DomainMapper<RarityPayloadModel> {
    override fun mapToDomainModel(): RarityPayloadModel {
        return RarityPayloadModel(
            isSpecial,
            achieved,
            rewards,
            badge,
            name,
            rarity,
            metrics?.mapToDomainModel()
        )
    }
}
