/*
 * Declares the use case contract that takes an AvatarUploadParam and suspends until it yields a
 * Result wrapping an AvatarUploadModel.
 */
package com.vellera.domain.interaction.userprofile.avatarupload

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.AvatarUploadModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.AvatarUploadParam

interface AvatarUploadUseCase : BaseUseCase<AvatarUploadParam, Result<AvatarUploadModel>> {
    override suspend operator fun invoke(param: AvatarUploadParam):  Result<AvatarUploadModel>
}
