/*
 * Fetches three kinds of milestone lists for a user from the API and wraps each outcome in a
 * Resource through the shared response handler. Each method reads ids from its request params,
 * calls one endpoint, and passes either the returned data or any thrown exception to the handler,
 * along with the params' requestType.
 */
package com.vellera.aos.domain

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.Resource
import com.vellera.data.networking.ResponseHandler
import com.vellera.data.networking.model.YourMilestoneCollectionRequestParams
import com.vellera.data.networking.model.YourMilestoneSeriesMileStoneRequestParams
import com.vellera.data.networking.model.YourMilestoneSpecialRequestParams
import com.vellera.data.networking.model.response.YourMilestoneResponseData

class YourMilestonesRepository(
    private val endPoints: VelleRaApi,
    private val responseHandler: ResponseHandler
) {
    suspend fun collectionList(inputObj: YourMilestoneCollectionRequestParams): Resource<YourMilestoneResponseData> {
        return try {
            // A null userId makes the !! throw a NullPointerException inside the try, so it
            // reaches handleException rather than escaping the call.
            val data = endPoints.getYourMilestonesCollection(userID = inputObj.userId!!)
            responseHandler.handleSuccess(data, inputObj.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, inputObj.requestType)
        }
    }

    suspend fun seriesMilestoneList(inputObj: YourMilestoneSeriesMileStoneRequestParams): Resource<YourMilestoneResponseData> {
        return try {
            // Both ids must be non-null; if either is null, the call fails through the catch
            // branch below.
            val data = endPoints.getYourMilestonesSeriesMilestone(
                seriesId = inputObj.seriesId!!,
                userID = inputObj.userId!!
            )
            responseHandler.handleSuccess(data, inputObj.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, inputObj.requestType)
        }
    }

    suspend fun specialList(inputObj: YourMilestoneSpecialRequestParams): Resource<YourMilestoneResponseData> {
        return try {
            val data = endPoints.getYourMilestonesSpecial(userID = inputObj.userId!!)
            responseHandler.handleSuccess(data, inputObj.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, inputObj.requestType)
        }
    }
}
