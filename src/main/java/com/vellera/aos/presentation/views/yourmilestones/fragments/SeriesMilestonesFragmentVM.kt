/*
 * Feeds series milestone request parameters into the repository and exposes each result as
 * LiveData for the fragment. When new parameters arrive, switchMap drops the previous inner
 * source, so only the latest request's results reach observers, even if an older fetch finishes
 * later.
 */
package com.vellera.aos.presentation.views.yourmilestones.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.vellera.aos.domain.YourMilestonesRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.YourMilestoneSeriesMileStoneRequestParams
import com.vellera.data.networking.model.response.YourMilestoneResponseData

import kotlinx.coroutines.Dispatchers

class SeriesMilestonesFragmentVM(private val yourMilestonesRepository: YourMilestonesRepository) : ViewModel() {

    private val requestData = MutableLiveData<YourMilestoneSeriesMileStoneRequestParams>()
    // Each new request emits a loading state first, then the repository result.
    var requestObserver : LiveData<Resource<YourMilestoneResponseData>> =
        requestData.switchMap { requestData ->
            liveData(Dispatchers.IO) {
                emit(Resource.loading(null, requestData.requestType))
                // Runs on Dispatchers.IO, and emit hands each value back to the main thread.
                val deferreredProducts = yourMilestonesRepository.seriesMilestoneList(requestData)
                emit(deferreredProducts)
            }
        }
    fun setYourMilestoneSeriesMilestoneParam(yourMilestoneSeriesMileStoneRequestParams: YourMilestoneSeriesMileStoneRequestParams) {
        // Must be called on the main thread.
        requestData.value = yourMilestoneSeriesMileStoneRequestParams
    }



}
