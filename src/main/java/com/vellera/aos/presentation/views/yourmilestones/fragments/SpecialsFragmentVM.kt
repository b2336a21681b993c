/*
 * Exposes special milestone lists to the fragment as LiveData driven by request parameters.
 * Setting a parameter swaps in a new liveData block that fetches from the repository off the main
 * thread and stops forwarding any earlier request's results.
 */
package com.vellera.aos.presentation.views.yourmilestones.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.vellera.aos.domain.YourMilestonesRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.YourMilestoneSpecialRequestParams
import com.vellera.data.networking.model.response.YourMilestoneResponseData

import kotlinx.coroutines.Dispatchers

class SpecialsFragmentVM(private val yourMilestonesRepository: YourMilestonesRepository) : ViewModel() {

    private val requestData = MutableLiveData<YourMilestoneSpecialRequestParams>()
    // Each new request emits a loading state first, then the repository result.
    var requestObserver : LiveData<Resource<YourMilestoneResponseData>> =
        requestData.switchMap { requestData ->
            liveData(Dispatchers.IO) {
                // The loading state carries the request type from the parameters, so observers can
                // tell which kind of request is pending.
                emit(Resource.loading(null, requestData.requestType))
                val deferreredProducts = yourMilestonesRepository.specialList(requestData)
                emit(deferreredProducts)
            }
        }
    fun setYourMilestoneSpecialRequestParam(yourMilestoneSpecialRequestParams: YourMilestoneSpecialRequestParams) {
        // Setting a value re-triggers switchMap even when the parameters equal the previous ones.
        requestData.value = yourMilestoneSpecialRequestParams
    }



}
