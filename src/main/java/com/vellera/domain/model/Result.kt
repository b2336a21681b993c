/*
 * Models a loading state, a success carrying data, or a failure carrying an HttpError.
 */
package com.vellera.domain.model

sealed class Result<out T> {

    class Loading<T>(val data: T? = null) : Result<T>()

    data class Success<out T : Any>(val data: T) : Result<T>()

    /**
     * Typed as Result<Nothing>, so through out-variance one Failure fits any Result<T>.
     */
    data class Failure(val httpError: HttpError) : Result<Nothing>()
}
