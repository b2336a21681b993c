/*
 * Callbacks run only when the Result is the matching subtype; onLoading and onSuccess return the
 * receiver so calls chain, while onFailure returns Unit and must come last.
 */
@file:JvmName("ResultKt")

package com.vellera.domain.model

inline fun <T> Result<T>.onLoading(action: () -> Unit): Result<T> {
    return also {
        if (this is Result.Loading<T>) {
            action.invoke()
        }
    }
}

inline fun <T : Any> Result<T>.onSuccess(action: (value: T) -> Unit): Result<T> {
    return also {
        if (this is Result.Success<T>) {
            action.invoke(this.data)
        }
    }
}

inline fun <T> Result<T>.onFailure(action: (error: HttpError) -> Unit) {
    if (this is Result.Failure) {
        action.invoke(this.httpError)
    }
}
