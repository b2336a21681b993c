/*
 * Fetches a user profile: setRequestData stores params in requestData, and requestObserver turns
 * each stored value into a new LiveData whose IO-dispatcher coroutine emits the single Result of
 * the use case.
 */
package com.vellera.aos.presentation.views.userprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vellera.data.networking.model.UserProfileRequestParams
import com.vellera.domain.entity.UserProfileEntity
import com.vellera.domain.interaction.userprofile.currentuser.CurrentUserUseCase
import com.vellera.domain.model.Result
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinComponent

class UserProfileViewModel(
    private val useCase: CurrentUserUseCase
) : ViewModel(), KoinComponent {
    private val requestData = MediatorLiveData<UserProfileRequestParams>()
    /**
     * switchMap drops the previous inner LiveData when new params arrive, so only the latest
     * userId's result reaches observers, and nothing is emitted before the first params are set.
     */
    var requestObserver: LiveData<Result<UserProfileEntity>> =
        Transformations.switchMap(requestData) { inputParams ->
            liveData(context = Dispatchers.IO) {
                emit(useCase.invoke(inputParams.userId))
            }
        }

    fun setRequestData(inputParams: UserProfileRequestParams) {
        requestData.value = inputParams
    }
}
