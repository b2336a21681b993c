/*
 * Wraps the pack-opening endpoints of VelleRaApi (tiers, rarity, tiered packs, favourites, series
 * notifications, free-pack status, email update) in Resource results. Each method reads ids or a
 * url from its params object, makes one suspend call and passes the result to ResponseHandler. The
 * class holds no state beyond the two injected collaborators, so calls are independent and need no
 * order. notifyEmailUpdate alone receives a response object exposing body() and errorBody(); the
 * others receive the parsed payload directly.
 */
package com.vellera.aos.domain

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.Resource
import com.vellera.data.networking.ResponseHandler
import com.vellera.data.networking.model.FreePackStatusRequestParams
import com.vellera.data.networking.model.MarkNotifySeriesRequestParams
import com.vellera.data.networking.model.MarkPiecesFavoriteRequestParams
import com.vellera.data.networking.model.MarkSeriesFavoriteRequestParams
import com.vellera.data.networking.model.NotifyEmailUpdateRequestParams
import com.vellera.data.networking.model.PackTierListRequestParams
import com.vellera.data.networking.model.RarityInfoRequestParams
import com.vellera.data.networking.model.TieredPackRequestParams
import com.vellera.data.networking.model.response.CurrentUserResponseData
import com.vellera.data.networking.model.response.FreePackStatus
import com.vellera.data.networking.model.response.MarkFavoriteResponseData
import com.vellera.data.networking.model.response.MarkNotifySeriesResponseData
import com.vellera.data.networking.model.response.PackTierResponseData
import com.vellera.data.networking.model.response.RarityInfoResponseData
import com.vellera.data.networking.model.response.TieredPackResponseData

/**
 * Every method turns one VelleRaApi call into a Resource tagged with the caller's requestType.
 * Apart from notifyEmailUpdate, any Exception from the call is returned as an error Resource
 * rather than thrown.
 */
class OpenPackRepository(private val endPoints: VelleRaApi, private val responseHandler: ResponseHandler) {

    // The request itself is made outside the try; only reading the response is guarded.
    suspend fun notifyEmailUpdate(getParams: NotifyEmailUpdateRequestParams): Resource<CurrentUserResponseData> = endPoints.notifyEmailUpdate(getParams.params, getParams.userId).run {
        try {
            // body()!! throws when the body is null, so an empty or failed response reaches the
            // catch below instead of producing a success.
            return responseHandler.handleSuccess(body()!!, getParams.requestType)
        } catch (e: Exception) {
            // Only this method passes errorBody() to the handler alongside the exception; the
            // other methods use the overload that takes just the exception and requestType.
            return responseHandler.handleException(errorBody(), e, getParams.requestType)
        }
    }

    suspend fun markNotifySeries(getParams: MarkNotifySeriesRequestParams):Resource<MarkNotifySeriesResponseData> {

        return try {
            // The map is built inside the try, so nothing here escapes as an exception. "notify"
            // is always "true", so this call can only switch notifications on, never off; seriesId
            // is the only value that comes from the caller.
            val params = mapOf("content_type" to "13", "object_id" to getParams.seriesId, "notify" to "true")
            val response = endPoints.markNotifySeries(params)

            responseHandler.handleSuccess(response, getParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, getParams.requestType)
        }
    }

    suspend fun fetchPackTier(getParams: PackTierListRequestParams): Resource<List<PackTierResponseData>> {
        return try {
            // settId is the only value sent; an empty list is still passed to handleSuccess as a
            // success.
            val response: List<PackTierResponseData> = endPoints.getPackTier(getParams.settId)
            responseHandler.handleSuccess(response, getParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, getParams.requestType)
        }
    }

    suspend fun fetchRarityInfo(getParams: RarityInfoRequestParams): Resource<RarityInfoResponseData> {
        return try {
            // Both metricsId and userId are forwarded in this order; requestType stays local and
            // only tags the Resource.
            val response: RarityInfoResponseData = endPoints.getRarityInfo(getParams.metricsId, getParams.userId)
            responseHandler.handleSuccess(response, getParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, getParams.requestType)
        }
    }

    suspend fun fetchTieredPack(getParams: TieredPackRequestParams): Resource<TieredPackResponseData> {
        return try {
            // The caller supplies the whole url rather than an id, so whatever address is in
            // params is what gets requested.
            val response: TieredPackResponseData = endPoints.getTieredPack(getParams.url)
            responseHandler.handleSuccess(response, getParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, getParams.requestType)
        }
    }

    suspend fun fetchMarkSeriesFavourite(getParams: MarkSeriesFavoriteRequestParams): Resource<MarkFavoriteResponseData> {
        return try {
            // Only seriesID is sent, and the reply uses the same MarkFavoriteResponseData type as
            // the pieces call below.
            val response = endPoints.markSeriesFavourite(getParams.seriesID)
            responseHandler.handleSuccess(response, getParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, getParams.requestType)
        }
    }

    suspend fun fetchMarkPiecesFavourite(getParams: MarkPiecesFavoriteRequestParams): Resource<MarkFavoriteResponseData> {
        return try {
            // Same shape as the series call, but keyed by piecesID and sent to
            // markPiecesFavourite.
            val response = endPoints.markPiecesFavourite(getParams.piecesID)
            responseHandler.handleSuccess(response, getParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, getParams.requestType)
        }
    }
    suspend fun fetchFreePackStatus(getParams: FreePackStatusRequestParams): Resource<FreePackStatus> {
        return try {
            // The endpoint takes no arguments; params contributes only the requestType used to tag
            // the result.
            val response:FreePackStatus = endPoints.getFreePackStatus()
            responseHandler.handleSuccess(response, getParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, getParams.requestType)
        }

    }
}
