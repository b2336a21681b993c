/*
 * Registers a device association with the server by sending a channel id. It returns the response
 * handler's Resource and turns any Exception into an error Resource tagged with the request type.
 */
package com.vellera.aos.domain

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.Resource
import com.vellera.data.networking.ResponseHandler
import com.vellera.data.networking.model.GeneralResponse
import com.vellera.data.networking.model.RequestMap
import com.vellera.domain.parametermodel.AssociateRequestParams

open class SignUpRepository constructor(private val endPoints: VelleRaApi,
                                        private val responseHandler: ResponseHandler) {

    suspend fun associateDevice(associateRequestParams: AssociateRequestParams):Resource<GeneralResponse>{
        return try {
            // Takes the object from RequestMap.appAssociateRequest() and sets only its channelId
            // before sending, so any other values it holds go out unchanged.
            val inputMap = RequestMap.appAssociateRequest()
            inputMap.channelId = associateRequestParams.channelId
            responseHandler.handleSuccess( endPoints.loginAppAssociate(inputMap), associateRequestParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, associateRequestParams.requestType)
        }
    }
}
