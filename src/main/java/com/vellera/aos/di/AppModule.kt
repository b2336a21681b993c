/*
 * Koin module providing one shared CoroutineContextProvider and the screen repositories, each
 * repository built from two dependencies that Koin resolves by type.
 */
package com.vellera.aos.di

import com.vellera.aos.domain.CollectRepository
import com.vellera.aos.domain.CollectTabbedRepository
import com.vellera.aos.domain.MyCollectionRepository
import com.vellera.aos.domain.OpenPackRepository
import com.vellera.aos.domain.SeriesDetailRepository
import com.vellera.aos.domain.SeriesFinderRepository
import com.vellera.aos.domain.SignInRepository
import com.vellera.aos.domain.SignUpRepository
import com.vellera.aos.domain.YourMilestonesRepository
import com.vellera.data.common.coroutine.CoroutineContextProvider
import org.koin.dsl.module

val appModule = module {
    // single keeps one instance per Koin context, so every consumer shares the same provider.
    single { CoroutineContextProvider() }
    // the screens' own repositories
    factory { CollectRepository(get(), get()) }
    factory { CollectTabbedRepository(get(), get()) }
    factory { MyCollectionRepository(get(), get()) }
    factory { OpenPackRepository(get(), get()) }
    factory { SeriesDetailRepository(get(), get()) }
    factory { SeriesFinderRepository(get(), get()) }
    factory { SignInRepository(get(), get()) }
    factory { SignUpRepository(get(), get()) }
    factory { YourMilestonesRepository(get(), get()) }
}
