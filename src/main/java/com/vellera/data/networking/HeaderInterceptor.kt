package com.vellera.data.networking

import android.util.Log
import com.vellera.data.database.DBUtility
import java.net.HttpURLConnection
import java.net.ProtocolException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Adds the bearer and JSON headers when a stored access token exists, and turns exceptions and 204
 * replies into synthetic responses, so intercept never throws.
 */
class HeaderInterceptor(private val dbUtility: DBUtility) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Each call has its own response, set by proceed or by one of the overRide builders
        // before it is returned; calls run at the same time on this instance.
        lateinit var response: Response
        var request = chain.request()
        try {
            // A null or empty token sends the request unchanged, without the Content-Type and
            // Accept headers either.
            if (dbUtility.getUserDetails()?.accessToken.isNullOrEmpty().not()) {
                request = request.newBuilder()
                    .addHeader(HEADER_KEY_AUTHORIZATION, BEARER + dbUtility.getUserDetails()?.accessToken
                    )
                    .addHeader(HEADER_KEY_CONTENT_TYPE, HEADER_VALUE_JSON)
                    .addHeader(HEADER_KEY_ACCEPT, HEADER_VALUE_JSON)
                    .build()
            }

            // A ProtocolException becomes a synthetic 200, and any other exception becomes a 408,
            // so callers cannot tell a timeout from any other failure.
            try {
                response = chain.proceed(request)

            } catch (exception: ProtocolException) {
                Log.i("Retrofit ", "Protocol exception" + exception)
                response = overRideNoContentResponse(request)
            } catch (e: Exception) {
                Log.i("Retrofit ", "Exception" + e)
                response = overRideTimeOutResponse(request)
            }
            //Handling 204 not content from the server and modify it to 200 as success response.
            val responseCode = response.code

            // A real 204 has no body, so it is replaced with a 200 carrying a JSON body that
            // converters can parse.
            if (responseCode == ErrorCodes.NoContent.code) {
                response = overRideNoContentResponse(request)
            }
        } catch (e: Exception) {
            // Failures outside proceed, such as the token lookup throwing, also end as a 408.
            response = overRideTimeOutResponse(request)
        }
        return response
    }

    /**
     * The status message and the body hold the same JSON text.
     */
    private fun overRideNoContentResponse(request: Request): Response {
        Log.e("server response code", "No Content - 204")
        //Handling 204 not content from the server and modify it to 200 as success response.
        return Response.Builder()
            .code(HttpURLConnection.HTTP_OK)
            .message("{ \"result\": \"success\"}")
            .request(request)
            .protocol(Protocol.HTTP_1_0)
            .addHeader(HEADER_KEY_CONTENT_TYPE, HEADER_VALUE_JSON)
            .body(
                "{ \"result\": \"success\"}".toResponseBody(
                    "application/json".toMediaTypeOrNull()
                )
            )
            .build()
    }

    /**
     * Used for every exception except ProtocolException, not only for timeouts.
     */
    private fun overRideTimeOutResponse(request: Request): Response {
        Log.e("server response code", "Timeout - 408")
        //Replace the failed call with a 408 Timeout response.
        return Response.Builder()
            .code(HttpURLConnection.HTTP_CLIENT_TIMEOUT)
            .message("{ \"result\": \"Timeout\"}")
            .request(request)
            .protocol(Protocol.HTTP_1_0)
            .addHeader(HEADER_KEY_CONTENT_TYPE, HEADER_VALUE_JSON)
            .body(
                "{ \"result\": \"Timeout\"}".toResponseBody(
                    "application/json".toMediaTypeOrNull()
                )
            )
            .build()
    }
}
