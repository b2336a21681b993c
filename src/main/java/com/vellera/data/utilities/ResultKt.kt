/*
 * Bridges Retrofit callbacks to coroutines. getResult enqueues the call and suspends until a
 * callback resumes it with Success or Failure, and the helpers below branch on that outcome.
 */
package com.vellera.data.utilities

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

suspend fun <T : Mappable<R>, R> Call<T>.getResult(): Result<T> =
    suspendCoroutine { continuation ->
        enqueue(object : Callback<T> {

            override fun onFailure(call: Call<T>, error: Throwable) {
                continuation.resume(Result.Failure(error))
            }

            // Retrofit fills body for 2xx replies and errorBody otherwise. A 2xx reply with no
            // body, such as 204, reaches the last check and becomes a Failure.
            override fun onResponse(call: Call<T>, response: Response<T>) {
                response?.body()?.let { continuation.resume(Result.Success(it)) }
                response?.errorBody()?.let { continuation.resume(Result.Failure(HttpException(response))) }
                if (response.body() == null && response.errorBody() == null) continuation.resume(Result.Failure(HttpException(response)))
            }
        })
    }

/**
 * Returns the same Result, so calls can be chained.
 */
inline fun <T : Any> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success) action(data)
    return this
}

/**
 * Returns Unit, so this call ends a chain. A Failure whose error is null runs nothing.
 */
inline fun <T> Result<T>.onError(action: (Throwable) -> Unit) {
    if (this is Result.Failure) error?.let { action(it) }
}

/**
 * A Failure is returned unchanged, because Result<Nothing> fits any Result<R>.
 */
inline fun <T : Any, R : Any> Result<T>.mapOnSuccess(
    map: (T) -> R
): Result<R> = when (this) {
    is Result.Success -> Result.Success(map(data))
    is Result.Failure -> this
}
