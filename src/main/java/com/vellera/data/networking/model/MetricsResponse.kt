/*
 * Gson fills the four nullable metric fields from their JSON names, and mapToDomainModel copies
 * them into a MetricsModel.
 */
package com.vellera.data.networking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.MetricsModel

@Keep
data class MetricsResponse(
    @field:SerializedName("owned")
    val owned: Int? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("total")
    val total: Int? = null,
    @field:SerializedName("css_class")
    val cssClass: String? = null
) : DomainMapper<MetricsModel> {
    /**
     * Values pass positionally with no defaults, so any field missing from the JSON stays null.
     */
    override fun mapToDomainModel() = MetricsModel(owned, name, total, cssClass)
}
