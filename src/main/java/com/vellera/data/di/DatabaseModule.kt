/*
 * Registers a Koin module that builds one Room database and shares it, its three DAOs and a
 * SharedPreferenceUtilities as singletons.
 */
package com.vellera.data.di

import android.content.Context
import androidx.room.Room
import com.vellera.data.database.AppDatabase
import com.vellera.data.database.dao.PendingPurchasesDao
import com.vellera.data.database.dao.UserDetailsDao
import com.vellera.data.database.dao.UserSubscriptionInfoDao
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Database dependency injection
 *
 * Provides the singletons for the AppDatabase, the DAOs and the SharedPreferenceUtilities
 */
val databaseModule = module {

    single {
        // When the schema version changes without a migration, Room drops and recreates the
        // tables, so stored data is lost; queries may also run on the main thread.
        Room.databaseBuilder(
            androidApplication(),
            AppDatabase::class.java,
            "vellera.database"
        )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    // Each DAO singleton resolves the single AppDatabase, so all DAOs share one database instance.
    single<UserDetailsDao> { get<AppDatabase>().userDetailsDao }

    single<PendingPurchasesDao> { get<AppDatabase>().pendingPurchasesDao }

    single<UserSubscriptionInfoDao> { get<AppDatabase>().userSubscriptionInfoDao }

    // Takes the Context registered with Koin.
    single { SharedPreferenceUtilities(get<Context>()) }
}
