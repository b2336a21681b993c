/*
 * Loads a user's series collections with paging: a URLRequestParam given to setRequestData starts
 * a fetch through the use case on the IO dispatcher. requestObserver emits a loading state and
 * then the fetched result, and both carry the request's clearExistingData flag unchanged.
 * buildUserCollectionUrl builds a URL from the base, the user id, the chosen sort and an optional
 * favourites filter. It stores that URL in requestUrl without sending it.
 */
package com.vellera.aos.presentation.views.usercollection.viewmodels

import com.vellera.data.networking.ServerSetting
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.vellera.aos.utilities.enums.SortType
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.model.URLRequestParam
import com.vellera.domain.entity.SeriesEntity
import com.vellera.domain.interaction.yourcollection.series.YourCollectionSeriesUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesListModel
import com.vellera.domain.model.common.PaginationModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinComponent
import org.koin.core.inject

class SeriesListViewModel(private val usecase: YourCollectionSeriesUseCase) : ViewModel(), KoinComponent {

    /**
     * By default the list is sorted by most recently collected and has no favourites filter.
     */
    var selectedSort = SortType.RECENTLY_COLLECTED
    var isFavoriteSelected = false
    var requestUrl: String? = null

    private val requestData = MediatorLiveData<URLRequestParam>()
    var requestObserver: LiveData<Pair<Result<Pair<PaginationModel<SeriesEntity>, SeriesListModel>>, Boolean>> =
        requestData.switchMap { inputParams ->
            liveData(Dispatchers.IO) {
                // Loading state first, then the fetched result
                emit(Pair(Result.Loading(), inputParams.clearExistingData))
                var result = usecase.invoke(inputParams.url)
                emit(Pair(result, inputParams.clearExistingData))
            }
        }

    fun setRequestData(inputParams: URLRequestParam) {
        requestData.value = inputParams
    }

    //DB
    private val dbUtility: DBUtility by inject()

    fun buildUserCollectionUrl() {
        val uri = Uri.parse(ServerSetting.baseUrl).buildUpon()
            .let {
                it.appendEncodedPath("api/user/collections")
                // With no stored user details, an empty string is appended as the user segment.
                it.appendEncodedPath(dbUtility.getUserDetails()?.user_id?.toString() ?: "")
                val sort = selectedSort.getQueryParam()
                it.appendQueryParameter(sort.first, sort.second)
                // The favorite parameter is present only when the flag is set; otherwise no
                // favourites filter goes into the URL.
                if (isFavoriteSelected) {
                    it.appendQueryParameter("favorite", "Favorites")
                }
                it
            }
        requestUrl = uri.toString()
    }
}
