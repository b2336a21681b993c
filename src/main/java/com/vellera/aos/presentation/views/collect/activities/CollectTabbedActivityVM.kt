/*
 * Turns each request params object set on the view model into a LiveData stream of Results,
 * running the matching use case on the IO dispatcher. Setting a new value through any setter
 * restarts the pipeline, and switchMap stops forwarding the previous request's stream, so only the
 * latest request's results reach observers. Each request first emits Loading carrying the params,
 * then the use case's result.
 */
package com.vellera.aos.presentation.views.collect.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.vellera.data.networking.model.CurrentUserRequestParams
import com.vellera.data.networking.model.NumFreebiesLeftRequestParams
import com.vellera.data.networking.model.UserSettsStatsRequestParams
import com.vellera.domain.interaction.collect.numfreebiesleft.NumFreebiesLeftUseCase
import com.vellera.domain.interaction.userprofile.currentuser.CurrentUserUseCase
import com.vellera.domain.interaction.userprofile.usersettsstats.UserSettsStatsUseCase
import com.vellera.domain.model.Result

import kotlinx.coroutines.Dispatchers

class CollectTabbedActivityVM(
    private val currentUserUseCase: CurrentUserUseCase,
    private val numFreebiesLeftUseCase: NumFreebiesLeftUseCase,
    private val userSettsStatsUseCase: UserSettsStatsUseCase
) : ViewModel() {

    /**
     * Holds the latest request params and is typed Any so that one stream can serve all three
     * request kinds. Each setter writes it through value, which must be called on the main thread.
     */
    private val requestData = MutableLiveData<Any>()

    var requestObserver: LiveData<Result<Any>> = requestData.switchMap { requestParam ->
        liveData(Dispatchers.IO) {
            emit(this.run { Result.Loading(requestParam) })
            // A value of any other type emits nothing after Loading.
            when (requestParam) {
                is NumFreebiesLeftRequestParams -> {
                    emit(numFreebiesLeftUseCase.invoke(requestParam))
                }
                is CurrentUserRequestParams -> {
                    // The params object only selects this branch; the use case gets 0.
                    emit(currentUserUseCase.invoke(0))
                }
                is UserSettsStatsRequestParams ->{
                    emit(userSettsStatsUseCase.invoke(0))
                }
            }
        }
    }

    fun setNumFreebiesLeftParam(seriesRequestParam: NumFreebiesLeftRequestParams) {
        requestData.value = seriesRequestParam
    }

    fun setCurrentUserParam(currentUserRequestParams: CurrentUserRequestParams) {
        requestData.value = currentUserRequestParams
    }

    fun setUserSettsStatsParam(userSettsStatsRequestParams: UserSettsStatsRequestParams) {
        requestData.value = userSettsStatsRequestParams
    }

}
