/*
 * Fetches the signed-in user's collection one page at a time. An initial call builds the URL from
 * the user id and the sort's query parameter. Later calls reuse the next-page link saved from the
 * previous response, so the repository keeps paging state between calls and an initial call must
 * come first. Each result goes through the response handler together with the initial-call flag.
 */
package com.vellera.aos.domain

import android.net.Uri
import com.vellera.aos.utilities.enums.SortType
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.Resource
import com.vellera.data.networking.ResponseHandler
import com.vellera.data.networking.model.HeaderMap
import com.vellera.data.networking.model.response.ResponseSeriesData
import com.vellera.domain.utility.enum_.RequestTypesEnum
import org.koin.core.KoinComponent

class MyCollectionRepository constructor(
    private val endPoints: VelleRaApi,
    private val responseHandler: ResponseHandler
) : KoinComponent {

    private val rootScope = getKoin().rootScope
    /**
     * Resolved from the Koin root scope on first use rather than at construction.
     */
    private val dbUtility: DBUtility by lazy { rootScope.get() }

    /**
     * Null before the first fetch and after a response with no next link; a non-initial call then
     * returns the "Invalid url" exception result.
     */
    private var nextPageUrl: String? = null
    private var isFetching = false

    suspend fun getMyCollection(
        isInitialCall: Boolean,
        sort: SortType
    ): Resource<Pair<ResponseSeriesData, Boolean>> {
        var url: String? = null
        if (isInitialCall) {
            val builder = Uri.Builder()
            with(builder) {
                appendEncodedPath("api/user/collections/")
                appendPath(dbUtility.getUserDetails()?.user_id.toString())
                val queryParam = sort.getQueryParam()
                appendQueryParameter(queryParam.first, queryParam.second)
            }
            url = builder.toString()
        } else {
            // Follow-up pages use the "next" link from the previous response
            if (nextPageUrl != null)
                url = nextPageUrl
        }

        // Reached only when a non-initial call finds no saved next link.
        if (url == null)
            return responseHandler.handleException(
                Exception("Invalid url"),
                RequestTypesEnum.GET_MY_COLLECTION
            )

        try {
            val header = HeaderMap.headerMap()
            header["Authorization"] = "Bearer ${dbUtility.getUserDetails()?.accessToken}"
            isFetching = true
            val response = endPoints.getMyCollection(url, header)
            isFetching = false
            // Set only on success, so a failed request leaves the earlier link in place for
            // another non-initial call.
            nextPageUrl = response.next
            return responseHandler.handleSuccess(
                Pair(response, isInitialCall),
                RequestTypesEnum.GET_MY_COLLECTION
            )
        } catch (e: Exception) {
            isFetching = false
            return responseHandler.handleException(e, RequestTypesEnum.GET_MY_COLLECTION)
        }
    }

}
