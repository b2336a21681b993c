/*
 * Groups a url, an OkHttp multipart file part and an extra request body for one upload.
 */
package com.vellera.domain.parametermodel

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class AvatarUploadParam(
        var url: String,
        var file: MultipartBody.Part,
        var params: RequestBody
)
