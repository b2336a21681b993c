/*
 * Wraps a payload object parsed from JSON and maps it into a NumFreebiesLeftModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.NumFreebiesLeftModel

data class NumFreebiesLeftResponses (
    @SerializedName("payload")
    val payload: PayloadResponseData? = null

) : DomainMapper<NumFreebiesLeftModel>{
    /**
     * A missing payload yields a model holding null instead of failing.
     */
    override fun mapToDomainModel(): NumFreebiesLeftModel = NumFreebiesLeftModel(payload?.mapToDomainModel())
}
