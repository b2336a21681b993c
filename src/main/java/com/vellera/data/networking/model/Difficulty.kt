/*
 * A difficulty as parsed from JSON, with every field defaulting to null. mapToDomainModel copies
 * id, name, class name and level into the domain Difficulty in that order.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper

data class Difficulty(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("class_name") val className: String? = null,
    @SerializedName("level") val level: Int? = null
) : DomainMapper<com.vellera.domain.model.Difficulty> {

    override fun mapToDomainModel(): com.vellera.domain.model.Difficulty {
        return com.vellera.domain.model.Difficulty(id, name, className, level)
    }
}
