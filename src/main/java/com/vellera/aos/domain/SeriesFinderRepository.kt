/*
 * Wraps the two series-finder API calls in try/catch: a first request built from filter
 * parameters, and a follow-up request against a URL given by the caller. Each returns the shared
 * response handler's Resource, tagged with the caller's request type.
 */
package com.vellera.aos.domain

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.Resource
import com.vellera.data.networking.ResponseHandler
import com.vellera.data.networking.model.SeriesFinderNextUrlRequestParams
import com.vellera.data.networking.model.SeriesFinderRequestParams
import com.vellera.data.networking.model.response.ResponseSeriesData

class SeriesFinderRepository(private val endPoints: VelleRaApi,
                             private val responseHandler: ResponseHandler) {
    suspend fun seriesFinder(inputMap: SeriesFinderRequestParams): Resource<ResponseSeriesData> = try {
        responseHandler.handleSuccess( endPoints.getSeriesFinderList( inputMap.filterParam), inputMap.requestType)
    } catch (e: Exception) {
        responseHandler.handleException(e, inputMap.requestType)
    }

    suspend fun seriesFinderNextUrl(inputMap: SeriesFinderNextUrlRequestParams): Resource<ResponseSeriesData> = try {
        // The url is forced non-null, so a null url throws inside the try and comes back as an
        // error Resource rather than escaping.
        responseHandler.handleSuccess( endPoints.getSeriesFinderListNext( inputMap.url!!), inputMap.requestType)
    } catch (e: Exception) {
        responseHandler.handleException(e, inputMap.requestType)
    }
}
