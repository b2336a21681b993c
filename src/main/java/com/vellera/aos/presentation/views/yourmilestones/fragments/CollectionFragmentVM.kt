/*
 * Turns collection request parameters pushed by the fragment into an observable stream of
 * collection results. The setter writes into requestData, and requestObserver maps each value to a
 * fresh IO coroutine that queries the repository. Nothing is fetched until a parameter is set and
 * requestObserver has an active observer.
 */
package com.vellera.aos.presentation.views.yourmilestones.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.vellera.aos.domain.YourMilestonesRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.YourMilestoneCollectionRequestParams
import com.vellera.data.networking.model.response.YourMilestoneResponseData

import kotlinx.coroutines.Dispatchers

class CollectionFragmentVM(private val yourMilestonesRepository: YourMilestonesRepository) : ViewModel() {

    /**
     * Starts with no value, so requestObserver emits nothing until the first parameters arrive.
     */
    private val requestData = MutableLiveData<YourMilestoneCollectionRequestParams>()
    // Each new request emits a loading state first, then the repository result.
    var requestObserver : LiveData<Resource<YourMilestoneResponseData>> =
        requestData.switchMap { requestData ->
            liveData(Dispatchers.IO) {
                emit(Resource.loading(null, requestData.requestType))
                val deferreredProducts = yourMilestonesRepository.collectionList(requestData)
                emit(deferreredProducts)
            }
        }
    fun setYourMilestoneCollectionParam(yourMilestoneCollectionRequestParams: YourMilestoneCollectionRequestParams) {
        // Must be called on the main thread; setting the same parameters again still starts a new
        // fetch.
        requestData.value = yourMilestoneCollectionRequestParams
    }



}
