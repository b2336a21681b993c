/*
 * Holds one partial entry of a pack tier as decoded from JSON, with all four fields nullable, and
 * converts it to PartialModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.PartialModel

data class PartialResponse(
        @SerializedName("percent")
        val percent: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("total")
        val total: Int? = null,
        @SerializedName("css_class")
        val cssClass: String? = null) : DomainMapper<PartialModel> {
    /**
     * Arguments are passed by position, so their order must match PartialModel's constructor, and
     * nulls pass through unchanged.
     */
    override fun mapToDomainModel(): PartialModel {
        return PartialModel(percent, name, total, cssClass)
    }
}
