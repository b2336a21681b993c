/*
 * Holds an avatar upload reply with non-null ok and message strings and copies both into
 * AvatarUploadModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.AvatarUploadModel

data class AvatarUploadResponse (
    @SerializedName("ok")
    val ok: String,
    @SerializedName("message")
    val message: String ) : DomainMapper<AvatarUploadModel> {

    override fun mapToDomainModel(): AvatarUploadModel {
        // ok stays a string here rather than a boolean and is passed through unchanged.
        return AvatarUploadModel(
            ok,
            message
        )
    }
}
