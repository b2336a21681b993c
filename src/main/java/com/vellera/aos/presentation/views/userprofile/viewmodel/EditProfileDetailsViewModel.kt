/*
 * Sends password-change and profile-bio updates through a single request stream. A caller posts a
 * Pair of a field map and a parameter object through one of the two setters. switchMap turns each
 * posted value into a new liveData block on the IO dispatcher, which emits Loading and then the
 * result of the chosen use case. A newer request replaces the older block, so observers of
 * requestObserver see results for the latest request.
 */
package com.vellera.aos.presentation.views.userprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vellera.domain.interaction.passwordchange.PasswordChangeUseCase
import com.vellera.domain.interaction.userprofile.userdetailsupdate.ProfileUpdateUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.ProfileBioParam
import com.vellera.domain.parametermodel.ProfilePasswordParam

import kotlinx.coroutines.Dispatchers

import org.koin.core.KoinComponent

class EditProfileDetailsViewModel(
    private val passwordChangeUseCase: PasswordChangeUseCase,
    private val profileUpdateUseCase: ProfileUpdateUseCase
) : ViewModel(), KoinComponent {
    /**
     * Holds the latest request as Any, and its runtime type decides which use case runs.
     */
    private val requestData = MediatorLiveData<Any>()
    var requestObserver: LiveData<Result<Any>>

    init {
        // Each posted request emits Loading, then the result of the use case picked by the request's parameter type
        requestObserver = Transformations.switchMap(requestData) {
            liveData(Dispatchers.IO) {
                emit(Result.Loading(it))
                when (it) {
                    is Pair<*, *> -> {
                        // The type of the second element routes the request, so a Pair whose
                        // second element is any other type emits only Loading.
                        when (it.second) {
                            is ProfilePasswordParam -> {
                                // The use case input pairs the field map with only the userId
                                // taken from the param.
                                val data =
                                    Pair(
                                        it.first as MutableMap<String, String>,
                                        (it.second as ProfilePasswordParam).userId
                                    )
                                emit(passwordChangeUseCase(data))
                            }
                            is ProfileBioParam -> {
                                val data =
                                    Pair(
                                        it.first as MutableMap<String, String>,
                                        (it.second as ProfileBioParam).userId
                                    )
                                emit(profileUpdateUseCase(data))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This sets the LiveData value directly, so it must be called on the main thread, and it
     * replaces any request still running.
     */
    fun setPasswordUpdateRequestData(param: Pair<Map<String, String>, ProfilePasswordParam>) {
        requestData.value = param
    }

    fun setBioUpdateRequestData(param: Pair<Map<String, String>, ProfileBioParam>) {
        requestData.value = param
    }
}
