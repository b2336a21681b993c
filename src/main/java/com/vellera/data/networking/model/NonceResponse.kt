/*
 * Reads the nonce_url JSON field and copies it unchanged into a NonceUrlModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.NonceUrlModel

/**
 * Unlike its sibling responses, nonceUrl is non-nullable and has no default.
 */
data class NonceResponse(

        @SerializedName("nonce_url")
        val nonceUrl: String
) : DomainMapper<NonceUrlModel>
{
    override fun mapToDomainModel(): NonceUrlModel = NonceUrlModel(nonceUrl)
}
