/*
 * Wraps a token reply whose fields may be null and turns it into a Result, which succeeds only
 * when refreshToken is present.
 */
package com.vellera.data.networking.model

import com.vellera.data.utilities.Mappable
import com.vellera.data.utilities.Result

data class  AuthResponse(
    val expireIn: Long?,
    val tokenType: String?,
    val refreshToken: String?,
    val accessToken: String?
    ) : Mappable<AuthModel> {

    override fun mapToResult(): Result<AuthModel> =
        if(isValid()){
            // scope keeps its default, so accessToken must be passed by name because scope sits
            // before it.
            Result.Success(data= AuthModel(expireIn ?: 0, tokenType ?: "", refreshToken ?: "", accessToken = accessToken ?: ""))
        }else{
            Result.Failure(Exception("Failed to map the object"))
        }

    /**
     * Only refreshToken is checked, so a null accessToken still yields Success with an empty
     * string.
     */
    private fun isValid(): Boolean = refreshToken != null
}
