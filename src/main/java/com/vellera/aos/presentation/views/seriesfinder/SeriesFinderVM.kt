/*
 * Turns filter or next-page requests into a stream of series search results: each setter stores a
 * parameter object in one LiveData, and switchMap starts a new background liveData block for it.
 * That block emits a loading state and then the repository's result. The block only runs while
 * something observes requestObserver.
 */
package com.vellera.aos.presentation.views.seriesfinder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vellera.aos.domain.SeriesFinderRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.SeriesFinderNextUrlRequestParams
import com.vellera.data.networking.model.SeriesFinderRequestParams
import com.vellera.data.networking.model.response.ResponseSeriesData
import kotlinx.coroutines.Dispatchers

class SeriesFinderVM(internal val seriesFinderRepository: SeriesFinderRepository) : ViewModel() {

    /**
     * Typed as Any so both request kinds share one trigger; a value of any other type matches no
     * branch below and emits nothing.
     */
    private val requestData = MutableLiveData<Any>()

    /**
     * Each new requestData value replaces the previous liveData block, so an earlier request's
     * result stops reaching observers once a newer request is set.
     */
    var requestObserver: LiveData<Resource<ResponseSeriesData>> = Transformations.switchMap(requestData) { params ->

        liveData(Dispatchers.IO) {

            when (params) {
                is SeriesFinderRequestParams -> {
                    // Loading goes out first, tagged with the request's requestType, before the
                    // repository call runs on the IO dispatcher.
                    emit(Resource.loading(null, params.requestType))
                    emit(seriesFinderRepository.seriesFinder(params))
                }

                is SeriesFinderNextUrlRequestParams -> {
                    emit(Resource.loading(null, params.requestType))
                    emit(seriesFinderRepository.seriesFinderNextUrl(params))
                }
            }
        }
    }

    /**
     * LiveData.value must be set on the main thread; each call restarts the search with the given
     * map.
     */
    fun setFilter(inputParams: MutableMap<String, String>) {
        requestData.value = SeriesFinderRequestParams(inputParams)
    }

    /**
     * Next-page loads use the same requestObserver stream as a fresh search.
     */
    fun setFilterNextUrl(inputUrl: String) {
        requestData.value = SeriesFinderNextUrlRequestParams(url = inputUrl)
    }
}
