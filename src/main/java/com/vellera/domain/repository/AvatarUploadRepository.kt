/*
 * Declares a suspending upload that sends a multipart file part and a separate request body to a
 * URL the caller supplies, returning an AvatarUploadModel result.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.AvatarUploadModel
import com.vellera.domain.model.Result
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface AvatarUploadRepository {
    suspend fun getAvatarUpload(
        url: String,
        file: MultipartBody.Part,
        params: RequestBody
    ): Result<AvatarUploadModel>
}
