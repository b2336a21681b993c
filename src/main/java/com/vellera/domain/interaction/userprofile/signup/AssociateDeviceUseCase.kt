/*
 * Declares the device-association use case contract: a suspending invoke that takes
 * AssociateRequestParams and yields a Result wrapping a GeneralModel.
 */
package com.vellera.domain.interaction.userprofile.signup

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.AssociateRequestParams

interface AssociateDeviceUseCase : BaseUseCase<AssociateRequestParams, Result<GeneralModel>> {
    override suspend operator fun invoke(param: AssociateRequestParams): Result<GeneralModel>
}
