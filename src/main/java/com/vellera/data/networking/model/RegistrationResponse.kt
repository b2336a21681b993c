/*
 * Reads a registration reply's code, redirect URI and grant type from JSON by their snake_case
 * names, then converts it into the domain registration model.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.RegistrationDataModel

data class RegistrationResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("redirect_uri")
    val redirectUri: String = "",
    @SerializedName("grant_type")
    val grantType: String = ""
):DomainMapper<RegistrationDataModel>{
    /**
     * Fields are passed by position, so their order must match the RegistrationDataModel
     * constructor.
     */
    override fun mapToDomainModel(): RegistrationDataModel = RegistrationDataModel(
        code, redirectUri, grantType
    )
}
