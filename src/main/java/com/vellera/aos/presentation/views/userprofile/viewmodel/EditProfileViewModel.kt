/*
 * Sends profile updates, nonce requests and avatar uploads through a single request stream. The
 * runtime type of the posted value picks the use case: a Pair runs a profile update, an Int runs a
 * nonce request and an AvatarUploadParam runs an upload. Each setter posts on the main thread, and
 * switchMap starts a fresh liveData block on the IO dispatcher that emits Loading and then the
 * result. All three kinds of result arrive on the single requestObserver.
 */
package com.vellera.aos.presentation.views.userprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vellera.domain.interaction.userprofile.avatarupload.AvatarUploadUseCase
import com.vellera.domain.interaction.userprofile.avatarupload.NonceUseCase
import com.vellera.domain.interaction.userprofile.userdetailsupdate.ProfileUpdateUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.AvatarUploadParam

import kotlinx.coroutines.Dispatchers

import org.koin.core.KoinComponent

class EditProfileViewModel(
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val nonceUseCase: NonceUseCase,
    private val avatarUploadUseCase: AvatarUploadUseCase
) : ViewModel(), KoinComponent {
    private val requestData = MediatorLiveData<Any>()
    var requestObserver: LiveData<Result<Any>>

    init {
        // Each posted request emits Loading, then the result of the use case picked by the request's type
        requestObserver = Transformations.switchMap(requestData) {
            liveData(Dispatchers.IO) {
                emit(Result.Loading(it))
                when (it) {
                    is Pair<*, *> -> {
                        // The second element goes in as its toString(), so a String passes through
                        // unchanged.
                        val data =
                            Pair(it.first as MutableMap<String, String>, it.second.toString())
                        emit(profileUpdateUseCase(data))
                    }
                    is Int -> {
                        emit(nonceUseCase(it))
                    }
                    is AvatarUploadParam -> {
                        emit(avatarUploadUseCase(it))
                    }
                }
            }
        }
    }

    fun setProfileUpdateRequestData(param: Pair<Map<String, String>, String>) {
        requestData.value = param
    }

    /**
     * Any Int posted here goes to nonceUseCase, because no other request type is an Int.
     */
    fun setNonceRequestData(param: Int) {
        requestData.value = param
    }

    fun setAvatarUploadRequestData(param: AvatarUploadParam) {
        requestData.value = param
    }
}
