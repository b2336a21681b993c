/*
 * Loads difficulty stats for one user by piping params set through setRequestData into
 * requestData, which requestObserver switch-maps into a coroutine LiveData run on the IO
 * dispatcher.
 */
package com.vellera.aos.presentation.views.userprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vellera.data.networking.model.UserProfileRequestParams
import com.vellera.domain.interaction.userprofile.userstats.UserDifficultyStatsUseCase
import com.vellera.domain.model.Result
import kotlinx.coroutines.Dispatchers

class SeriesCompletionViewModel(
    private val useCase: UserDifficultyStatsUseCase
) : ViewModel() {
    private val requestData = MediatorLiveData<UserProfileRequestParams>()
    var requestObserver: LiveData<Result<Any>> =
        Transformations.switchMap(requestData) { inputParams ->
            liveData(context = Dispatchers.IO) {
                // Loading carries the params and goes out before the use case call, so observers
                // can show progress until its result arrives.
                emit(Result.Loading(inputParams))
                emit(useCase.invoke(inputParams.userId))
            }
        }

    fun setRequestData(inputParams: UserProfileRequestParams) {
        // Setting value rather than posting it means callers must be on the main thread.
        requestData.value = inputParams
    }
}
