/*
 * Turns each series-detail network call into a Resource value instead of a thrown error. Each
 * method reads one key from its request params and calls the matching VelleRaApi endpoint. It then
 * passes the response and the request's requestType to responseHandler.handleSuccess. If the call
 * throws any Exception, the method returns responseHandler.handleException with that same
 * requestType. The repository keeps no state between calls, so the methods may be called in any
 * order.
 */
package com.vellera.aos.domain

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.Resource
import com.vellera.data.networking.ResponseHandler
import com.vellera.data.networking.model.LeaderBoardMainRequestParams
import com.vellera.data.networking.model.LeaderBoardPreviewRequestParams
import com.vellera.data.networking.model.PrintDetailRequestParams
import com.vellera.data.networking.model.SeriesDetailRequestParams
import com.vellera.data.networking.model.SeriesPrintsRequestParams
import com.vellera.data.networking.model.WishListRequestParams
import com.vellera.data.networking.model.response.LeaderBoardResponseData
import com.vellera.data.networking.model.response.PrintDetailResponseData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.networking.model.response.SeriesPrintsData
import com.vellera.data.networking.model.response.WishListResponseData

/**
 * Only the two injected collaborators are held here, and both are read-only, so one instance can
 * serve every fetch.
 */
class SeriesDetailRepository(
    private val endPoints: VelleRaApi,
    private val responseHandler: ResponseHandler
) {

    /**
     * Looks up the series by seriesId. The requestType travels unchanged into both the success and
     * the exception path.
     */
    suspend fun seriesDetailItemFetch(seriesDetailRequest: SeriesDetailRequestParams) : Resource<SeriesItems>{
        return try {
            responseHandler.handleSuccess(endPoints.getSeriesDetailItem(seriesDetailRequest.seriesId), seriesDetailRequest.requestType)
        } catch (e : Exception){
            return responseHandler.handleException(e, seriesDetailRequest.requestType)
        }
    }

    /**
     * Uses the same seriesId key as the full leaderboard but calls the preview endpoint.
     */
    suspend fun leaderBoardPreviewFetch(leaderBoardPreviewRequestParams : LeaderBoardPreviewRequestParams) : Resource<LeaderBoardResponseData>{
        return try {
            responseHandler.handleSuccess(endPoints.getLeaderBoardPreview(leaderBoardPreviewRequestParams.seriesId), leaderBoardPreviewRequestParams.requestType)
        } catch (e : Exception){
            return responseHandler.handleException(e, leaderBoardPreviewRequestParams.requestType)
        }
    }

    /**
     * Fetches the first leaderboard page by seriesId. Later pages go through
     * leaderBoardMainFetchLoadMore.
     */
    suspend fun leaderBoardMainFetch(leaderBoardMainRequestParams: LeaderBoardMainRequestParams) : Resource<LeaderBoardResponseData>{
        return try {
            responseHandler.handleSuccess(endPoints.getLeaderBoardMain(leaderBoardMainRequestParams.seriesId), leaderBoardMainRequestParams.requestType)
        } catch (e : Exception){
            return responseHandler.handleException(e, leaderBoardMainRequestParams.requestType)
        }
    }

    /**
     * Pages by the params' url instead of seriesId. A null url makes the !! throw inside the try,
     * so the caller gets the handleException result rather than a crash.
     */
    suspend fun leaderBoardMainFetchLoadMore(leaderBoardMainRequestParams: LeaderBoardMainRequestParams) : Resource<LeaderBoardResponseData>{
        return try {
            responseHandler.handleSuccess(endPoints.getLeaderBoardMainNext(leaderBoardMainRequestParams.url!!), leaderBoardMainRequestParams.requestType)
        } catch (e : Exception){
            return responseHandler.handleException(e, leaderBoardMainRequestParams.requestType)
        }
    }

    /**
     * Same pattern, but the payload is a list of prints for the series.
     */
    suspend fun seriesPrintsFetch(seriesPrintsRequestParams: SeriesPrintsRequestParams) : Resource<List<SeriesPrintsData>>{
        return try {
            responseHandler.handleSuccess(endPoints.getSeriesPrints(seriesPrintsRequestParams.seriesId), seriesPrintsRequestParams.requestType)
        } catch (e : Exception){
            return responseHandler.handleException(e, seriesPrintsRequestParams.requestType)
        }
    }

    /**
     * Keyed by userId rather than a series id, though the success and exception handling match the
     * other fetches.
     */
    suspend fun userWishListFetch(wishListRequestParams: WishListRequestParams) : Resource<WishListResponseData>{
        return try {
            responseHandler.handleSuccess(endPoints.getWishList(wishListRequestParams.userId), wishListRequestParams.requestType)
        } catch (e : Exception){
            return responseHandler.handleException(e, wishListRequestParams.requestType)
        }
    }

    /**
     * Unlike the other fetches, this one returns the pieceId alongside the Resource, on success
     * and on failure alike. For example, printNumber "7" is sent as "7", while "" or "null" is
     * sent as null.
     */
    suspend fun printDetailFetch(printDetailRequestParams: PrintDetailRequestParams) : Pair<Resource<PrintDetailResponseData>, String> {
        return try {
            // a print number of "null" or empty is sent as no print number
            Pair(responseHandler.handleSuccess(endPoints.getPrintDetail(printDetailRequestParams.pieceId, printDetailRequestParams.printNumber.takeIf {it != "null" && it.isNotEmpty()}), printDetailRequestParams.requestType), printDetailRequestParams.pieceId)
        } catch (e : Exception){
            // The failure result keeps the same pieceId, so it can still be matched to its
            // request.
            Pair(responseHandler.handleException(e, printDetailRequestParams.requestType), printDetailRequestParams.pieceId)
        }
    }
}
