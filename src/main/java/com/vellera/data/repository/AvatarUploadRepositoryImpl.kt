/*
 * Uploads an avatar as a multipart request to a url the caller supplies. It passes the file part
 * and the extra body straight to the API, wrapped in the base fetchData connectivity check.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.AvatarUploadModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.AvatarUploadRepository

import okhttp3.MultipartBody
import okhttp3.RequestBody

class AvatarUploadRepositoryImpl(private val api: VelleRaApi) : BaseRepository<AvatarUploadModel>(), AvatarUploadRepository {

    override suspend fun getAvatarUpload(
        url: String,
        file: MultipartBody.Part,
        params: RequestBody
    ): Result<AvatarUploadModel> {
        // The url, file and params are forwarded to the API without changes.
        return fetchData { api.avatarUpload(url, file, params).getData() }
    }

}
