/*
 * Drives the launcher's account calls: registration, auth registration, device association,
 * current-user lookup and email verification. Each setter stores its params in requestData, and
 * switchMap runs the matching use case in an IO coroutine. That coroutine emits Pair(Result,
 * params) to responseObserver, first with Result.Loading, then with the use case's result. Pairing
 * each result with its params lets one observer tell which call a result belongs to, and a newer
 * request replaces the older one's stream.
 */
package com.vellera.aos.presentation.views.launcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vellera.data.networking.model.CurrentUserRequestParams
import com.vellera.domain.interaction.userprofile.currentuser.CurrentUserUseCase
import com.vellera.domain.interaction.userprofile.signup.AssociateDeviceUseCase
import com.vellera.domain.interaction.userprofile.signup.EmailVerifyUserUseCase
import com.vellera.domain.interaction.userprofile.signup.RegisterAuthUserUseCase
import com.vellera.domain.interaction.userprofile.signup.RegisterUserUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.AssociateRequestParams
import com.vellera.domain.parametermodel.EmailVerifyUserRequestParams
import com.vellera.domain.parametermodel.RegistrationAuthRequestParams
import com.vellera.domain.parametermodel.RegistrationRequestParams
import kotlinx.coroutines.Dispatchers

class NmLauncherActivityVM(private var associateDeviceUseCase: AssociateDeviceUseCase,
                           private var registerUserUseCase: RegisterUserUseCase,
                           private var registerAuthUserUseCase: RegisterAuthUserUseCase,
                           private val currentUserUseCase: CurrentUserUseCase,
                           private val emailVerifyUserUseCase: EmailVerifyUserUseCase
) :
    ViewModel() {
    /**
     * Typed as Any so one stream can carry every params type, which leaves the when below as the
     * only check on what was passed.
     */
    private val requestData = MutableLiveData<Any>()

    var responseObserver: LiveData<Pair<Result<Any>, Any>> =
        Transformations.switchMap(requestData) { requestParams ->
            liveData(Dispatchers.IO) {
                // Loading is emitted before the type check, so a params type that no branch
                // matches yields a Loading pair and nothing after it.
                emit(Pair(Result.Loading(), requestParams))
                when (requestParams) {
                    is RegistrationRequestParams -> {
                        val result = registerUserUseCase.invoke(requestParams)
                        emit(Pair(result, requestParams))
                    }

                    is RegistrationAuthRequestParams -> {
                        val result = registerAuthUserUseCase.invoke(requestParams)
                        emit(Pair(result, requestParams))
                    }

                    is AssociateRequestParams -> {
                        val result = associateDeviceUseCase.invoke(requestParams)
                        emit(Pair(result, requestParams))
                    }

                    is CurrentUserRequestParams -> {
                        // Passes 0 rather than the params; here the params only tag the emitted
                        // pair.
                        val result = currentUserUseCase.invoke(0)
                        emit(Pair(result, requestParams))
                    }
                    is EmailVerifyUserRequestParams -> {
                        val result = emailVerifyUserUseCase.invoke(requestParams)
                        emit(Pair(result, requestParams))
                    }
                }
            }
        }

    /**
     * This and the setters below only assign requestData via setValue, so they must run on the
     * main thread. A new value switches responseObserver to the new request.
     */
    fun getRegistrationRequestParam(inputObj: RegistrationRequestParams) {
        requestData.value = inputObj
    }

    fun getRegistrationAuthParam(inputObj: RegistrationAuthRequestParams) {
        requestData.value = inputObj
    }

    fun getAssociateDeviceParam(inputObj: AssociateRequestParams) {
        requestData.value = inputObj
    }

    fun setCurrentUserParam(currentUserRequestParams: CurrentUserRequestParams) {
        requestData.value = currentUserRequestParams
    }

    fun setEmailVerifyUserParam(emailVerifyUserRequestParams: EmailVerifyUserRequestParams) {
        requestData.value = emailVerifyUserRequestParams
    }
}
