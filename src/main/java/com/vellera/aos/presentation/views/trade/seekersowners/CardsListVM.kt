/*
 * Feeds series detail requests from setSeriesDetailsParam into requestData. For each new value,
 * requestObserver switches to a fresh IO-dispatched liveData block, which emits a loading state
 * tagged with the request type and then the repository's fetch result.
 */
package com.vellera.aos.presentation.views.trade.seekersowners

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

class CardsListVM constructor(private val seriesDetailRepository: SeriesDetailRepository) :
    ViewModel() {

    /**
     * Typed as Any, so any value that is not SeriesDetailRequestParams yields a block that emits
     * nothing.
     */
    private val requestData = MutableLiveData<Any>()

    var requestObserver: LiveData<Resource<SeriesItems>> =
        Transformations.switchMap(requestData) {
            liveData(Dispatchers.IO) {
                when (it) {
                    is SeriesDetailRequestParams -> {
                        emit(Resource.loading(null, it.requestType))
                        emit(seriesDetailRepository.seriesDetailItemFetch(seriesDetailRequest = it))
                    }
                    else -> return@liveData
                }

            }
        }

    fun setSeriesDetailsParam(seriesRequestParam: SeriesDetailRequestParams) {
        // Assigning value rather than posting requires a main-thread caller.
        requestData.value = seriesRequestParam
    }

}
