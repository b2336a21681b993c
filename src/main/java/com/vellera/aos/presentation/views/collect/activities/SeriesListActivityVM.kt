/*
 * Turns each request posted through getSeriesParam into a series-list fetch whose progress
 * observers read from requestObserver. Every request emits a loading state first and then the
 * repository result, each paired with the request's position.
 */
package com.vellera.aos.presentation.views.collect.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vellera.aos.domain.CollectRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.SeriesListRequestParams
import com.vellera.data.networking.model.response.ResponseSeriesData

import kotlin.Pair

import kotlinx.coroutines.Dispatchers

class SeriesListActivityVM(private val collectRepository: CollectRepository) : ViewModel() {

    private val requestData = MutableLiveData<SeriesListRequestParams>()

    /**
     * switchMap builds a fresh liveData block for every new request value and drops the previous
     * source, so observers only follow the most recent request's emissions; the block runs on
     * Dispatchers.IO.
     */
    var requestObserver: LiveData<Pair<Resource<ResponseSeriesData>, Int>> =
        Transformations.switchMap(requestData) { requestData ->
            liveData(Dispatchers.IO) {
                emit(
                    Pair(
                        Resource.loading(null, requestData.requestType),
                        requestData.position
                    )
                )
                emit(collectRepository.seriesListFetch(requestData))
            }
        }

    fun getSeriesParam(input: SeriesListRequestParams) {
        // Setting the value on the main thread starts a new fetch every time, even for params
        // equal to the last ones.
        requestData.value = input
    }
}
