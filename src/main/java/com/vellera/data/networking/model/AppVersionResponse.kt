/*
 * Carries per-platform version strings from the ios and android JSON keys, and maps only the
 * android one, possibly null, into AppVersion.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.AppVersion
import java.io.Serializable

data class AppVersionResponse(

    @SerializedName("ios")
    val ios: String?,
    @SerializedName("android")
    val android: String?
) : Serializable, DomainMapper<AppVersion> {
    override fun mapToDomainModel(): AppVersion = AppVersion(android)
}
