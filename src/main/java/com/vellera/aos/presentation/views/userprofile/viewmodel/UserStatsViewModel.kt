/*
 * Fetches a user's stat list by the same pattern: params given to setRequestData drive
 * requestObserver, which runs the use case on the IO dispatcher for each new userId.
 */
package com.vellera.aos.presentation.views.userprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vellera.data.networking.model.UserProfileRequestParams
import com.vellera.domain.entity.UserStatEntity
import com.vellera.domain.interaction.userprofile.userstats.UserStatsUseCase
import com.vellera.domain.model.Result
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinComponent

class UserStatsViewModel(
    private val useCase: UserStatsUseCase
) : ViewModel(), KoinComponent {
    private val requestData = MediatorLiveData<UserProfileRequestParams>()
    /**
     * The liveData builder starts its block only while requestObserver has an active observer, so
     * the use case is not called for params set while nothing observes.
     */
    var requestObserver: LiveData<Result<List<UserStatEntity>>> =
        Transformations.switchMap(requestData) { inputParams ->
            liveData(context = Dispatchers.IO) {
                emit(useCase.invoke(inputParams.userId))
            }
        }

    fun setRequestData(inputParams: UserProfileRequestParams) {
        // This is the only way to trigger a load; the value setter must run on the main thread.
        requestData.value = inputParams
    }
}
