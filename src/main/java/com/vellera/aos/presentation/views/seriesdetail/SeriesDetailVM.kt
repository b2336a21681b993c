/*
 * Loads series detail items: setSeriesDetailsParam writes the parameters into requestData, and
 * switchMap runs a coroutine LiveData on the IO dispatcher that emits a loading Resource and then
 * the repository result.
 */
package com.vellera.aos.presentation.views.seriesdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vellera.aos.domain.SeriesDetailRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.SeriesDetailRequestParams
import com.vellera.data.networking.model.response.SeriesItems

import kotlinx.coroutines.Dispatchers

class SeriesDetailVM(private val seriesDetailRepository: SeriesDetailRepository) : ViewModel() {
    private val requestData = MutableLiveData<Any>()
    var requestObserver: LiveData<Resource<SeriesItems>> = Transformations.switchMap(requestData) { requestValue ->
        liveData(Dispatchers.IO) {
            // Any other value in requestData produces a LiveData that emits nothing.
            if (requestValue is SeriesDetailRequestParams) {
                emit(Resource.loading(data = null, requestTypesEnum = requestValue.requestType))
                emit(seriesDetailRepository.seriesDetailItemFetch(requestValue))
            }
        }
    }

    fun setSeriesDetailsParam(seriesRequestParam: SeriesDetailRequestParams) {
        // setValue must run on the main thread; setting equal parameters again still starts a new
        // fetch, because switchMap builds a new LiveData for each value.
        requestData.value = seriesRequestParam
    }
}
