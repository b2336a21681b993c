/*
 * Declares the Room database over the user detail, pending purchase and subscription info tables
 * and exposes one generated DAO per table.
 */
package com.vellera.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.vellera.data.database.dao.PendingPurchasesDao
import com.vellera.data.database.dao.UserDetailsDao
import com.vellera.data.database.dao.UserSubscriptionInfoDao
import com.vellera.data.database.entity.PendingPurchases
import com.vellera.data.database.entity.UserDetails
import com.vellera.data.database.entity.UserSubscriptionInfo

/**
 * Schema version 1 with exportSchema false, so no schema file is written at build time.
 */
@Database(entities = [UserDetails::class,PendingPurchases::class,UserSubscriptionInfo::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract val userDetailsDao : UserDetailsDao
    abstract val pendingPurchasesDao : PendingPurchasesDao
    abstract val userSubscriptionInfoDao : UserSubscriptionInfoDao
}
