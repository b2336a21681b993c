package com.vellera.data.common.coroutine

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The context repositories run their network calls on.
 */
class CoroutineContextProvider {
    val io: CoroutineContext = Dispatchers.IO
}
