/*
 * Maps the large and small avatar image strings, both nullable and defaulting to null, onto the
 * domain Avatar; the full package name tells the two classes apart.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper

data class Avatar(
    @SerializedName("large")
    val large: String? = null,
    @SerializedName("small")
    val small: String? = null) : DomainMapper<com.vellera.domain.model.Avatar> {

    override fun mapToDomainModel(): com.vellera.domain.model.Avatar {
        return com.vellera.domain.model.Avatar(large, small)
    }

}
