/*
 * Turns each parameter update into a background milestone lookup. setRequestData feeds the
 * mediator, and switchMap runs an IO-dispatched liveData block that emits Loading and then the use
 * case result for the params' userId.
 */
package com.vellera.aos.presentation.views.yourmilestones.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vellera.data.networking.model.UserProfileRequestParams
import com.vellera.domain.interaction.userprofile.usermilestone.UserMilestoneUseCase
import com.vellera.domain.model.Result
import kotlinx.coroutines.Dispatchers

class UserMilestoneViewModel(private val useCase: UserMilestoneUseCase) : ViewModel() {

    private val requestData = MediatorLiveData<UserProfileRequestParams>()

    /**
     * When new params arrive, switchMap drops the previous block's source, so observers see only
     * the latest request's emissions.
     */
    var requestObserver: LiveData<Result<Any>> = Transformations.switchMap(requestData) { inputParams ->
        liveData(Dispatchers.IO) {
            emit(Result.Loading(inputParams))
            val requestParams = inputParams
            val userId = requestParams.userId
            emit(useCase(userId))
        }
    }

    fun setRequestData(inputParams: UserProfileRequestParams) {
        requestData.value = inputParams
    }

}
