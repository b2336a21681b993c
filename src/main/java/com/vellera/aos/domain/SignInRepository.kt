/*
 * Sends sign-in requests: password login, password reset, registering a Google sign-in with the
 * server, and exchanging a Google authorization code for tokens. Each method builds a form map
 * from its parameter object, calls one API endpoint and returns the response handler's Resource.
 * An Exception thrown while building or calling becomes an error Resource with the same request
 * type instead of propagating.
 */
package com.vellera.aos.domain

import com.vellera.data.networking.ServerSetting
import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.Resource
import com.vellera.data.networking.ResponseHandler
import com.vellera.data.networking.model.FetchGoogleAccessTokenParams
import com.vellera.data.networking.model.GeneralResponse
import com.vellera.data.networking.model.GoogleAccessTokenResponseData
import com.vellera.data.networking.model.LoginRequestParams
import com.vellera.data.networking.model.RegisterGoogleSignInParams
import com.vellera.data.networking.model.RequestMap
import com.vellera.data.networking.model.ResetPassword
import com.vellera.data.networking.model.response.AccessTokenAuthResponseModel
import com.vellera.data.networking.model.response.RegisterGoogleIdResponseModel

open class SignInRepository(private val endPoints: VelleRaApi,
                            private val responseHandler: ResponseHandler) {

    suspend fun signInUser(inputParams: LoginRequestParams):Resource<AccessTokenAuthResponseModel>{
       return try {
        // Starts from the map returned by RequestMap.authRequest() and adds the login fields to
        // it, so any fields that map already holds are sent along with them.
        val inputMap = RequestMap.authRequest()
        inputMap["password"] = inputParams.password
        inputMap["username"] = inputParams.userName
        // Fixed grant type for the password flow, unlike fetchGoogleAccessToken where the caller
        // supplies the grant type through grandType.
        inputMap["grant_type"] = "password"
        responseHandler.handleSuccess( endPoints.loginAccessToken(inputMap), inputParams.requestType)
       } catch (e: Exception) {
        responseHandler.handleException(e, inputParams.requestType)
    }
    }

    suspend fun resetPassword(inputParams: ResetPassword): Resource<GeneralResponse> {
        return try {
            // Only the email address is sent for a reset, so the map is built immutably here.
            val inputMap: Map<String, String> = mapOf("email" to inputParams.email)
            responseHandler.handleSuccess( endPoints.resetPassword(inputMap), inputParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, inputParams.requestType)
        }
    }

    suspend fun registerGoogleSignIn(inputParams: RegisterGoogleSignInParams): Resource<RegisterGoogleIdResponseModel> {
        return try {
            val inputMap: Map<String, String> = mapOf(
                "email" to inputParams.email,
                "token" to inputParams.googleAccessToken,
                "client_id" to inputParams.clientId
            )
            val result = endPoints.registerGoogleSignIn(inputMap)
            responseHandler.handleSuccess(result, inputParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, inputParams.requestType)
        }
    }

    suspend fun fetchGoogleAccessToken(inputParams: FetchGoogleAccessTokenParams): Resource<GoogleAccessTokenResponseData> {
        return try {
            val inputMap: Map<String, String> = mapOf(
                "client_id" to inputParams.clientId,
                "client_secret" to inputParams.clientSecret,
                "redirect_uri" to inputParams.redirectUri,
                "code" to inputParams.code,
                "grant_type" to inputParams.grandType,
                "id_token" to inputParams.idToken
            )
            // Calls the token endpoint with the URL held in ServerSetting.googleTokenUrl, together
            // with the six form fields above.
            val result =
                endPoints.getGoogleAccessToken(ServerSetting.googleTokenUrl, inputMap)
            responseHandler.handleSuccess(result, inputParams.requestType)
        } catch (e: Exception) {
            responseHandler.handleException(e, inputParams.requestType)
        }
    }
}
