/*
 * Turns a finished call or a caught exception into a Resource tagged with its request type,
 * logging each at info level with the type's name as the tag. Success passes the data through
 * unchanged. Both handleException overloads map the exception kind to a user-facing message with
 * null data, and they differ in where an HTTP error body is read from. getErrorMessage supplies
 * the fixed texts for known codes.
 */
package com.vellera.data.networking

import android.util.Log
import com.vellera.data.utilities.NoInternetException
import com.vellera.domain.utility.enum_.RequestTypesEnum
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.net.SocketTimeoutException

open class ResponseHandler() {

    fun <T : Any> handleSuccess(data: T,requestTypesEnum: RequestTypesEnum): Resource<T> {
        Log.i(requestTypesEnum.toString(), data.toString())
        return Resource.success(data,requestTypesEnum)
    }

    /**
     * For an HttpException, the body comes from the exception's own response. For example, a 404
     * with no error body yields "Not found", while a 404 carrying a body yields that body's raw
     * text.
     */
    fun <T> handleException(e: Exception,requestTypesEnum: RequestTypesEnum): Resource<T> {
        e.message?.let { Log.i(requestTypesEnum.toString(), it) }
        return when (e) {
            is HttpException -> {
                val errorResponseBody = e.response()?.errorBody()
                val errorMessage = errorResponseBody?.charStream()?.readText() ?: getErrorMessage(e.code())
                Resource.error(errorMessage, null,requestTypesEnum)
            }
            is SocketTimeoutException -> Resource.error(getErrorMessage(ErrorCodes.SocketTimeOut.code), null,requestTypesEnum)
            is NoInternetException -> Resource.error(getErrorMessage(ErrorCodes.InternetNotAvailable.code), null,requestTypesEnum)
            else -> Resource.error(getErrorMessage(Integer.MAX_VALUE), null,requestTypesEnum)
        }
    }



    /**
     * Here an HttpException ignores errorResponseBody and uses only its code; the passed body is
     * read only for exceptions outside the three known kinds.
     */
    fun <T> handleException(errorResponseBody : ResponseBody?,e: Exception,requestTypesEnum: RequestTypesEnum): Resource<T> {

        e.message?.let { Log.i(requestTypesEnum.toString(), it) }
        return when (e) {
            is HttpException -> Resource.error(getErrorMessage(e.code()), null,requestTypesEnum)
            is SocketTimeoutException -> Resource.error(getErrorMessage(ErrorCodes.SocketTimeOut.code), null,requestTypesEnum)
            is NoInternetException -> Resource.error(getErrorMessage(ErrorCodes.InternetNotAvailable.code), null,requestTypesEnum)
            else ->{
                val errorMessage = errorResponseBody?.charStream()?.readText() ?: getErrorMessage(Integer.MAX_VALUE)
                Resource.error(errorMessage, null,requestTypesEnum)
            }
        }
    }

    private fun getErrorMessage(code: Int): String {
        return when (code) {
            ErrorCodes.SocketTimeOut.code -> "Timeout"
            ErrorCodes.InternetNotAvailable.code -> "Please check your internet connection"
            401 -> "Unauthorised"
            404 -> "Not found"
            else -> "Something went wrong"
        }
    }

}
