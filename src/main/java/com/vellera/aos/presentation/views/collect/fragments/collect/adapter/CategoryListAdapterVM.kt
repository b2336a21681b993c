/*
 * Fetches a series list on the IO dispatcher for each posted SeriesListRequestParams. It emits a
 * loading state paired with the request's position, then the repository result, through
 * requestObserver.
 */
package com.vellera.aos.presentation.views.collect.fragments.collect.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.vellera.aos.domain.CollectRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.SeriesListRequestParams
import com.vellera.data.networking.model.response.ResponseSeriesData
import kotlin.Pair
import kotlinx.coroutines.Dispatchers

/*
Viewmodel inside Category that calls API for "SeriesList"
 */
class CategoryListAdapterVM constructor(
    private val collectRepository: CollectRepository,
) : ViewModel() {

    private val requestData = MutableLiveData<SeriesListRequestParams>()
    var requestObserver: LiveData<Pair<Resource<ResponseSeriesData>, Int>>

    /**
     * Despite the get prefix, this only posts the request, and it must be called on the main
     * thread.
     */
    fun getSeriesParam(input: SeriesListRequestParams) {
        requestData.value = input
    }

    init {
        requestObserver = requestData.switchMap { params ->
            liveData(Dispatchers.IO) {
                // Pairing with position lets an observer tell which item is loading.
                emit(Pair(Resource.loading(null, params.requestType), params.position))
                // Emitted as is, so seriesListFetch must already return the same Pair type.
                emit(collectRepository.seriesListFetch(params))
            }
        }
    }
}
