/*
 * Gson-mapped result and status reply that turns itself into the domain GeneralModel through
 * DomainMapper.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.GeneralModel

data class GeneralResponse(
    @SerializedName("result")
    val result: String?,
    @SerializedName("status")
    val status: String?
): DomainMapper<GeneralModel>{
    /**
     * Both fields are copied unchanged, nulls included, so callers must handle a missing result or
     * status.
     */
    override fun mapToDomainModel(): GeneralModel {
        return GeneralModel(
            result = result,
            status = status
        )
    }
}
