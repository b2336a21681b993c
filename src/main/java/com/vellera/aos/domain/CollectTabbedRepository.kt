/*
 * Loads the current user through VelleRaApi and turns the response, or any Exception thrown, into
 * a Resource via ResponseHandler, so callers get a result value instead of an exception.
 */
package com.vellera.aos.domain

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.Resource
import com.vellera.data.networking.ResponseHandler
import com.vellera.data.networking.model.CurrentUserRequestParams
import com.vellera.data.networking.model.response.CurrentUserResponseData

open class CollectTabbedRepository(private val endPoints: VelleRaApi, private val responseHandler: ResponseHandler) {

    /**
     * Only requestType is read from the params; the API call takes no arguments, so the params tag
     * the result for the handler rather than shaping the request.
     */
    suspend fun currentUserFetch(currentUserRequestParams:CurrentUserRequestParams): Resource<CurrentUserResponseData> {
        return try {
            val data = endPoints.getCurrentUser()
            responseHandler.handleSuccess(data, currentUserRequestParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, currentUserRequestParams.requestType)
        }
    }
}
