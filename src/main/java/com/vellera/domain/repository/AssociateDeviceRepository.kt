/*
 * Declares one suspending call that takes association request parameters and returns a
 * GeneralModel wrapped in the domain Result type.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.AssociateRequestParams

interface AssociateDeviceRepository {
    suspend fun getAssociateDevice(associateRequestParams: AssociateRequestParams): Result<GeneralModel>
}
