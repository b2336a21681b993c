/*
 * Sends a device association call. It copies the channel id from the domain params into a request
 * built by RequestMap, then runs the API call through the base class's fetchData, which checks
 * connectivity and switches to IO.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.data.networking.model.RequestMap
import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.AssociateRequestParams
import com.vellera.domain.repository.AssociateDeviceRepository

class AssociateDeviceRepositoryImpl(private val api: VelleRaApi) : BaseRepository<GeneralModel>(), AssociateDeviceRepository {

    override suspend fun getAssociateDevice(associateRequestParams: AssociateRequestParams): Result<GeneralModel> {
        // Only channelId comes from the params, and every other field keeps the value
        // appAssociateRequest() gave it.
        val request = RequestMap.appAssociateRequest()
        request.channelId = associateRequestParams.channelId
        // When offline, this lambda never runs and fetchData returns a Failure instead.
        return fetchData { api.appAssociate(request).getData() }
    }
}
