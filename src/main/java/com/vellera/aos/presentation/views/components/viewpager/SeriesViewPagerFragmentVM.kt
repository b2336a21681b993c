/*
 * Sends four kinds of request through one LiveData stream: each setter pushes a parameter object
 * into requestData, and for each value requestObserver runs a coroutine on the IO dispatcher that
 * emits a loading state and then the repository's result.
 */
package com.vellera.aos.presentation.views.components.viewpager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vellera.aos.domain.CollectRepository
import com.vellera.aos.domain.OpenPackRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.MarkNotifySeriesRequestParams
import com.vellera.data.networking.model.MarkSeriesFavoriteRequestParams
import com.vellera.data.networking.model.NotifyEmailUpdateRequestParams
import com.vellera.data.networking.model.SeriesListRequestParams
import kotlinx.coroutines.Dispatchers

class SeriesViewPagerFragmentVM(val collectRepository: CollectRepository,val openPackRepository: OpenPackRepository) : ViewModel() {

    /**
     * Holds the latest request; it is typed Any so all four parameter classes can share it.
     */
    private val requestData = MutableLiveData<Any>()

    // Each request emits a loading state first, then the repository result. Every request's
    // block stays a source, so a request sent while another is in flight loses neither result.
    var requestObserver: LiveData<Any> = MediatorLiveData<Any>().apply { addSource(requestData) {

        // The block runs only while requestObserver is being observed.
        addSource(liveData<Any>(Dispatchers.IO) {
            // A value of any other type matches no branch, so its block emits nothing.
            when (it) {
                is SeriesListRequestParams -> {
                    // Unlike the other branches, this loading state is wrapped in a Pair with the
                    // list position, so observers get a Pair here and then the plain repository
                    // result.
                    emit(Pair(Resource.loading(null, it.requestType), it.position))
                    emit(collectRepository.seriesListFetch(it))
                }

                is MarkSeriesFavoriteRequestParams -> {
                    emit(Resource.loading(null, it.requestType))
                    emit(openPackRepository.fetchMarkSeriesFavourite(it))
                }

                is MarkNotifySeriesRequestParams -> {
                    emit(Resource.loading(null, it.requestType))
                    emit(openPackRepository.markNotifySeries(it))
                }

                is NotifyEmailUpdateRequestParams -> {
                    emit(Resource.loading(null, it.requestType))
                    emit(openPackRepository.notifyEmailUpdate(it))
                }
            }
        }) { value = it }
    } }

    fun getSeriesParam(input: SeriesListRequestParams) {
        // Uses setValue, so each setter must be called on the main thread.
        requestData.value = input
    }

    fun setMarkSeriesFavoriteParam(inputParam: MarkSeriesFavoriteRequestParams) {
        requestData.value = inputParam
    }

    fun setMarkNotifySeriesParam(inputParam: MarkNotifySeriesRequestParams) {
        requestData.value = inputParam
    }

    fun setNotifyEmailUpdateParam(inputParam: NotifyEmailUpdateRequestParams) {
        requestData.value = inputParam
    }
}
