/*
 * A two-state outcome: Success holds non-null data, and Failure holds a Throwable that may be
 * null.
 */
package com.vellera.data.utilities

sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Failure(val error: Throwable?) : Result<Nothing>()
}
