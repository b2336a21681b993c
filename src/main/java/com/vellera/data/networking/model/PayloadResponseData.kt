/*
 * Carries the optional "freebies" and "seconds" integers from the JSON payload into a domain
 * Payload, copying each field as is.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.Payload

data class PayloadResponseData(
    @SerializedName("freebies") val freebies: Int?,
    @SerializedName("seconds") val seconds: Int?
) : DomainMapper<Payload> {
    /**
     * Null values pass through unchanged, so Payload receives null for any field the JSON leaves
     * out.
     */
    override fun mapToDomainModel(): Payload =
        Payload(
            freebies = freebies,
            seconds = seconds
        )
}
