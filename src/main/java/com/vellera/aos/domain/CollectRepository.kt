/*
 * Fetches category and series lists through VelleRaApi and hands each outcome to ResponseHandler,
 * which wraps it in a Resource, so network failures come back as values rather than thrown
 * exceptions. Series results also carry the request's position, letting the caller match a
 * response to the list slot that asked for it.
 */
package com.vellera.aos.domain

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.Resource
import com.vellera.data.networking.ResponseHandler
import com.vellera.data.networking.model.CollectListRequestParams
import com.vellera.data.networking.model.SeriesListRequestParams
import com.vellera.data.networking.model.response.ResponseCategoryData
import com.vellera.data.networking.model.response.ResponseSeriesData

open class CollectRepository(private val endPoints: VelleRaApi, private val responseHandler: ResponseHandler) {

    /**
     * Any Exception from the call goes to handleException tagged with the same requestType as a
     * success would be.
     */
    suspend fun categoryListFetch(getParams:CollectListRequestParams): Resource<ResponseCategoryData> {
        return try {
            val data = endPoints.getCategoriesList(getParams.url)
            responseHandler.handleSuccess(data, getParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, getParams.requestType)
        }
    }

    /**
     * Position is paired in both branches, e.g. a request at position 3 yields (resource, 3)
     * whether or not the call failed.
     */
    suspend fun seriesListFetch(input: SeriesListRequestParams): Pair<Resource<ResponseSeriesData>, Int> = try {
        val data = endPoints.getSeriesList(input.url)
        responseHandler.handleSuccess(data, input.requestType) to input.position
    } catch (e: Exception) {
        responseHandler.handleException<ResponseSeriesData>(e,input.requestType) to input.position
    }
}
