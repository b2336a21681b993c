/*
 * Sends three kinds of pack-opening requests through one LiveData, so the screen observes a single
 * stream of results. Each setter stores its params in requestData. The switchMap then builds a new
 * liveData block on the IO dispatcher. That block emits a loading Resource tagged with the params'
 * requestType, followed by the repository's result. Observers of requestObserver only follow the
 * block for the most recent params.
 */
package com.vellera.aos.presentation.views.openpack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vellera.aos.domain.CollectTabbedRepository
import com.vellera.aos.domain.OpenPackRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.CurrentUserRequestParams
import com.vellera.data.networking.model.PackTierListRequestParams
import com.vellera.data.networking.model.RarityInfoRequestParams
import kotlinx.coroutines.Dispatchers

class PickAPackOpenVM(
    internal val openPackRepository: OpenPackRepository,
    internal val collectTabbedRepository: CollectTabbedRepository
) :
    ViewModel() {

    /**
     * Typed Any so that one source can carry any of the three param types; the when below picks
     * the repository call by type.
     */
    private val requestData = MutableLiveData<Any>()

    var requestObserver: LiveData<Resource<Any>> =
        Transformations.switchMap(requestData) { parameters ->
            liveData(Dispatchers.IO) {
                // Params of any other type emit nothing, so observers get no value for them.
                when (parameters) {
                    is PackTierListRequestParams -> {
                        // The loading state carries the request's type, so an observer of this
                        // shared stream can tell which request it belongs to.
                        emit(Resource.loading(null, parameters.requestType))
                        emit(openPackRepository.fetchPackTier(parameters))
                    }
                    is RarityInfoRequestParams -> {
                        emit(Resource.loading(null, parameters.requestType))
                        emit(openPackRepository.fetchRarityInfo(parameters))
                    }
                    is CurrentUserRequestParams -> {
                        emit(Resource.loading(null, parameters.requestType))
                        emit(collectTabbedRepository.currentUserFetch(parameters))
                    }
                    else -> {
                        //Do Nothing
                    }
                }
            }
        }

    fun setPackTierParam(inputParams: PackTierListRequestParams) {
        // setValue must run on the main thread, and each call starts a new fetch, even with the
        // same params.
        requestData.value = inputParams
    }

    fun setRarityInfoParam(inputParams: RarityInfoRequestParams) {
        requestData.value = inputParams
    }

    fun setCurrentUserParam(currentUserRequestParams: CurrentUserRequestParams) {
        requestData.value = currentUserRequestParams
    }

}
