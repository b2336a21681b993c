/*
 * Implements the device-association use case by passing the parameters unchanged to
 * AssociateDeviceRepository.getAssociateDevice and returning its Result as is, with no mapping or
 * checks of its own.
 */
package com.vellera.domain.interaction.userprofile.signup

import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.AssociateRequestParams
import com.vellera.domain.repository.AssociateDeviceRepository

class AssociateDeviceUseCaseImpl(private val repository: AssociateDeviceRepository) :
    AssociateDeviceUseCase {
    override suspend operator fun invoke(param: AssociateRequestParams): Result<GeneralModel> =
        repository.getAssociateDevice(param)

}
