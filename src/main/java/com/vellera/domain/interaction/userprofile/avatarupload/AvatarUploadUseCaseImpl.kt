/*
 * Implements avatar upload by unpacking the param's url, file and params into a single repository
 * call and handing back that call's Result.
 */
package com.vellera.domain.interaction.userprofile.avatarupload

import com.vellera.domain.model.AvatarUploadModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.AvatarUploadParam
import com.vellera.domain.repository.AvatarUploadRepository

class AvatarUploadUseCaseImpl(private val repository: AvatarUploadRepository) :
    AvatarUploadUseCase{
    override suspend fun invoke(param: AvatarUploadParam): Result<AvatarUploadModel> {
        // Whatever Result the repository produces is passed straight through without mapping.
        return repository.getAvatarUpload(
            url = param.url,
            file = param.file,
            params = param.params
            )
    }
}
