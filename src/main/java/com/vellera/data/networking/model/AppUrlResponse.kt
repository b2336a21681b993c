/*
 * Carries per-platform app URLs read from the ios and android JSON keys, and maps only the android
 * one into the domain AppUrl.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.AppUrl
import java.io.Serializable

data class AppUrlResponse(
    @SerializedName("ios")
    val ios: String?,
    @SerializedName("android")
    val android: String?
): Serializable, DomainMapper<AppUrl> {
    override fun mapToDomainModel(): AppUrl {
        // The ios value is dropped, and a null android value is passed on as it is.
        return AppUrl(android)
    }
}
