/*
 * Sends login-screen requests (sign-in, password reset, device association, Google sign-in
 * registration and Google access-token fetch) through one LiveData pipeline. Each setter stores
 * its params object in requestData, and requestObserver maps it to a coroutine-backed LiveData
 * that calls SignInRepository or SignUpRepository. Callers must observe requestObserver to get
 * results, which arrive as Resource values tagged with the request's type.
 */
package com.vellera.aos.presentation.views.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.vellera.aos.domain.SignInRepository
import com.vellera.aos.domain.SignUpRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.FetchGoogleAccessTokenParams
import com.vellera.data.networking.model.LoginRequestParams
import com.vellera.data.networking.model.RegisterGoogleSignInParams
import com.vellera.data.networking.model.ResetPassword
import com.vellera.domain.parametermodel.AssociateRequestParams
import kotlinx.coroutines.Dispatchers

class LoginActivityVM(private var signInRepo: SignInRepository,
                      private var signUpRepo: SignUpRepository): ViewModel(){


    /**
     * Typed as Any so one stream can carry all five request kinds; a value of any other type
     * matches no branch below and emits nothing.
     */
    private val requestData = MutableLiveData<Any>()

    // Each posted request emits a loading state, then the matching repository result.
    var requestObserver = requestData.switchMap { requestParams ->

        liveData(context = Dispatchers.IO) {

            // The branch is chosen by the runtime type of the posted params, and the block runs on
            // Dispatchers.IO.
            when (requestParams) {

                is LoginRequestParams -> {

                    emit(Resource.loading(data = null, requestTypesEnum = requestParams.requestType))

                    emit(signInRepo.signInUser(requestParams))
                }

                is ResetPassword -> {
                    emit(Resource.loading(data = null, requestTypesEnum = requestParams.requestType))

                    emit(signInRepo.resetPassword(requestParams))
                }

                is AssociateRequestParams -> {
                    emit(Resource.loading(data = null, requestTypesEnum = requestParams.requestType))

                    emit(signUpRepo.associateDevice(requestParams))

                }

                is RegisterGoogleSignInParams -> {
                    emit(Resource.loading(data = null, requestTypesEnum = requestParams.requestType))

                    emit(signInRepo.registerGoogleSignIn(requestParams))

                }
                is FetchGoogleAccessTokenParams -> {
                    emit(Resource.loading(data = null, requestTypesEnum = requestParams.requestType))

                    emit(signInRepo.fetchGoogleAccessToken(requestParams))

                }

            }
        }
    }

    fun setLoginParam(requestParams: LoginRequestParams){

        // value must be set on the main thread; switchMap then drops the previous request's
        // LiveData, so only the latest request's emissions reach observers.
        requestData.value = requestParams
    }

    fun setResetPasswordParam(requestParams: ResetPassword){
        requestData.value = requestParams
    }

    fun getAssociateDeviceParam(inputObj: AssociateRequestParams){
        requestData.value = inputObj
    }

    fun getGoogleSignInParam(inputObj:RegisterGoogleSignInParams){
        requestData.value = inputObj
    }

    /**
     * Like the other setters, this only posts the params; no work starts until requestObserver has
     * an active observer.
     */
    fun fetchGoogleAccessTokenParam(inputObj: FetchGoogleAccessTokenParams){
        requestData.value = inputObj
    }
}
