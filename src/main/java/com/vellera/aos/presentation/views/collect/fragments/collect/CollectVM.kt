/*
 * Fetches either a category list or the current user on the IO dispatcher, whichever parameter
 * object was posted last, and exposes both through one observable stream. Both setters write the
 * same requestData holder, so requestObserver follows only the newest request. For each request,
 * switchMap starts a new liveData block. The block emits a loading Resource and then the
 * repository result. Nothing runs until something observes requestObserver.
 */
package com.vellera.aos.presentation.views.collect.fragments.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.vellera.aos.domain.CollectRepository
import com.vellera.aos.domain.CollectTabbedRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.CollectListRequestParams
import com.vellera.data.networking.model.CurrentUserRequestParams
import kotlinx.coroutines.Dispatchers

/*
Viewmodel for single Category View
 */
class CollectVM constructor(
    private val collectRepository: CollectRepository,
    private val collectTabbedRepository: CollectTabbedRepository
) : ViewModel() {

    /**
     * Typed as Any so both parameter classes can share one trigger; a value of any other type
     * starts a block that emits nothing, because the when below has no else branch.
     */
    private val requestData = MutableLiveData<Any>()
    var requestObserver: LiveData<out Resource<Any>>

    fun setCategoryParam(inputParams: CollectListRequestParams) {
        // Assigning value is main-thread only under LiveData rules, and the same applies to the
        // other setter.
        requestData.value = inputParams
    }

    fun setCurrentUserParam(currentUserRequestParams: CurrentUserRequestParams) {
        requestData.value = currentUserRequestParams
    }

    init {
        requestObserver = requestData.switchMap { requestParams ->
            liveData(Dispatchers.IO) {
                when (requestParams) {
                    // Category List
                    is CollectListRequestParams -> {
                        // The loading state carries requestType, letting an observer tell which
                        // request it belongs to.
                        emit(Resource.loading(null, requestParams.requestType))
                        emit(collectRepository.categoryListFetch(requestParams))
                    }

                    is CurrentUserRequestParams -> {
                        emit(Resource.loading(null, requestParams.requestType))
                        emit(
                            collectTabbedRepository.currentUserFetch(requestParams)
                        )
                    }
                }
            }
        }
    }

}
