/*
 * Base for repositories that wrap API calls. It checks network access first and runs the call on
 * the IO context. When offline it returns a failure without calling the API. Both dependencies
 * come from Koin.
 */
package com.vellera.data.repository

import com.vellera.data.common.coroutine.CoroutineContextProvider
import com.vellera.data.common.utils.Connectivity
import com.vellera.domain.model.HttpError
import com.vellera.domain.model.Result

import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class BaseRepository<T : Any> : KoinComponent {

    /**
     * Koin resolves these lazily on first use, so the bindings must exist before fetchData runs.
     */
    private val connectivity: Connectivity by inject()
    private val contextProvider: CoroutineContextProvider by inject()

    protected suspend fun fetchData(apiDataProvider: suspend () -> Result<T>): Result<T> {
        // When offline, the result is a Failure wrapping an HttpError with a fixed message.
        return if (connectivity.hasNetworkAccess()) {
            // The provider's own Result is returned as-is, and anything it throws is not caught
            // here.
            withContext(contextProvider.io) { apiDataProvider() }
        } else Result.Failure(HttpError(Throwable("Please check your internet connection")))
    }
}
