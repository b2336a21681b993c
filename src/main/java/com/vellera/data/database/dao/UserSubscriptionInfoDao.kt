/*
 * Room access to user_subscription_info. The read returns the first row or null, and the delete
 * clears the table before each insert in DBUtility.
 */
package com.vellera.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.vellera.data.database.entity.UserSubscriptionInfo

@Dao
interface UserSubscriptionInfoDao {

    @Insert
    fun insertUserSubscriptionInfo(userSubscriptionInfoObj:UserSubscriptionInfo) : Long

    @Query("SELECT * FROM user_subscription_info LIMIT 1")
    fun getUserSubscriptionInfo() : UserSubscriptionInfo?

    @Query("DELETE FROM user_subscription_info")
    fun deleteUserSubscriptionInfo() :Int
}
