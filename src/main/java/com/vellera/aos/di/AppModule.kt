package com.vellera.aos.di

import com.vellera.data.common.coroutine.CoroutineContextProvider
import org.koin.dsl.module

val appModule = module {
    // One provider instance is shared by every injection from this Koin container.
    single { CoroutineContextProvider() }
}
