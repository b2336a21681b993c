/*
 * Extension functions on Retrofit responses that either run callbacks or convert the response into
 * a domain Result. Success means an HTTP success with a non-null body, which is passed on,
 * returned as is or mapped through DomainMapper. Failures share one sequence that needs a non-null
 * error body: the server-error code gives "Server error", other codes give the error body's text,
 * and a read exception falls back to the HTTP status message. Anything else ends in a generic
 * failure with no code.
 */
package com.vellera.data.networking.base

import com.vellera.data.networking.ErrorCodes
import com.vellera.domain.model.HttpError
import com.vellera.domain.model.Result
import retrofit2.Response
import java.io.IOException

/**
 * Response's success handler
 * @param action T -> Unit, action function
 */
fun <T : Any> Response<T>.onSuccess(action: (T) -> Unit): Response<T> {
    if (this.isSuccessful) {
        body()?.let {
            action(it)
        }
    }
    // Returns the same response so that onFailure can be chained after it; onFailure returns Unit,
    // so it must come last.
    return this
}

/**
 * Response's error handler
 * @param action HttpError -> Unit, action function
 */
fun <T : Any> Response<T>.onFailure(action: (HttpError) -> Unit) {
    // The action runs at most once and only when errorBody() is non-null; a failed response with
    // no error body reaches no callback.
    if (!isSuccessful) {
        try {
            if (code() == ErrorCodes.SERVER_ERROR.code) {
                if (errorBody() != null) {
                    action(HttpError(Throwable("Server error"),code()))
                }
            } else if (errorBody() != null) {

                if (errorBody() != null) {
                    // errorBody()?.string() reads the whole body as the message; if reading
                    // throws, the catch below reports message() with the same code instead.
                    action(
                        HttpError(
                            Throwable(
                                errorBody()?.string()
                            ),
                            code()
                        )
                    )
                }
            } else if (errorBody() != null) {
                action(HttpError(Throwable(message()),code()))
            }
        } catch (e: java.lang.Exception) {
            if (errorBody() != null) {
                action(HttpError(Throwable(message()),code()))
            }
        }
    }
}

/**
 * Response's map to [Result]
 * @param T data type
 * @return Result
 */
fun <T : DomainMapper<R>, R : Any> Response<T>.getData(): Result<R> {
    // The outer catch turns only an IOException into the generic failure; any other exception
    // thrown by mapToDomainModel propagates to the caller.
    try {
        if (isSuccessful) {
            body()?.apply {
                return Result.Success(mapToDomainModel())
            }
        }
        if (!isSuccessful) {
            try {
                // Example: a response with code ErrorCodes.SERVER_ERROR.code and an error body
                // gives a Failure with "Server error" and that code. With no error body, it falls
                // through to the generic failure below, which carries no code.
                if (code() == ErrorCodes.SERVER_ERROR.code) {
                    if (errorBody() != null) {
                        return Result.Failure(HttpError(Throwable("Server error"),code()))
                    }
                } else if (errorBody() != null) {

                    if (errorBody() != null) {
                        return Result.Failure(
                            HttpError(
                                Throwable(
                                    errorBody()?.string()
                                ),
                                code()
                            )
                        )
                    }
                } else if (errorBody() != null) {
                    return Result.Failure(HttpError(Throwable(message()),code()))
                }
            } catch (e: java.lang.Exception) {
                if (errorBody() != null) {
                    return Result.Failure(HttpError(Throwable(message()),code()))
                }
            }
        }

        // Reached for a successful response with a null body, such as an empty 204, and for a
        // failed one without an error body; the HttpError here is built without a status code.
        return Result.Failure(HttpError(Throwable("Something went wrong, please try again.")))
    } catch (ex: IOException) {
        return Result.Failure(HttpError(Throwable("Something went wrong, please try again.")))
    }
}

/**
 * Follows the same decision sequence as getData but has no mapper: the decoded Map<Int,Int> body
 * itself is the success value.
 */
fun Response<Map<Int,Int>>.getResultData(): Result<Map<Int,Int>> {
    try {
        if (isSuccessful) {
            body()?.apply {
                return Result.Success(this)
            }
        }
        if (!isSuccessful) {
            try {
                if (code() == ErrorCodes.SERVER_ERROR.code) {
                    if (errorBody() != null) {
                        return Result.Failure(HttpError(Throwable("Server error"),code()))
                    }
                } else if (errorBody() != null) {

                    if (errorBody() != null) {
                        return Result.Failure(
                            HttpError(
                                Throwable(
                                    errorBody()?.string()
                                ),
                                code()
                            )
                        )
                    }
                } else if (errorBody() != null) {
                    return Result.Failure(HttpError(Throwable(message()),code()))
                }
            } catch (e: java.lang.Exception) {
                if (errorBody() != null) {
                    return Result.Failure(HttpError(Throwable(message()),code()))
                }
            }
        }

        return Result.Failure(HttpError(Throwable("Something went wrong, please try again.")))
    } catch (ex: IOException) {
        return Result.Failure(HttpError(Throwable("Something went wrong, please try again.")))
    }
}




/**
 * Maps every element with mapToDomainModel in order; an exception other than IOException from any
 * element escapes instead of producing a Failure.
 */
fun <T : DomainMapper<R>, R : Any> Response<List<T>>.getListData(): Result<List<R>> {
    try {
        if (isSuccessful) {
            body()?.apply {
                return Result.Success(this.map{ it.mapToDomainModel()})
            }
        }
        if (!isSuccessful) {
            try {
                if (code() == ErrorCodes.SERVER_ERROR.code) {
                    if (errorBody() != null) {
                        return Result.Failure(HttpError(Throwable("Server error"),code()))
                    }
                } else if (errorBody() != null) {

                    if (errorBody() != null) {
                        return Result.Failure(
                            HttpError(
                                Throwable(
                                    errorBody()?.string()
                                ),
                                code()
                            )
                        )
                    }
                } else if (errorBody() != null) {
                    return Result.Failure(HttpError(Throwable(message()),code()))
                }
            } catch (e: java.lang.Exception) {
                if (errorBody() != null) {
                    return Result.Failure(HttpError(Throwable(message()),code()))
                }
            }
        }

        // An empty list body is still a success with an empty list; only a null body, or a failure
        // without an error body, reaches this generic failure.
        return Result.Failure(HttpError(Throwable("Something went wrong, please try again.")))
    } catch (ex: IOException) {
        return Result.Failure(HttpError(Throwable("Something went wrong, please try again.")))
    }
}
