/*
 * Room access to user_detail, used as a single-row table: reads take the first row, and the update
 * and delete statements have no WHERE clause, so they affect every row.
 */
package com.vellera.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vellera.data.database.entity.UserDetails

@Dao
interface UserDetailsDao {

    /**
     * REPLACE removes any row with the same primary key before inserting, so re-adding a user
     * overwrites it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(users: UserDetails)

    @Query("DELETE FROM user_detail")
    fun deleteLoggedInUser() : Int

    /**
     * Null when the table is empty. Without ORDER BY, which row is returned is unspecified if
     * several exist.
     */
    @Query("SELECT * FROM user_detail LIMIT 1")
    fun getLoggedInUser():UserDetails?

    @Query("UPDATE user_detail set first_name=:firstName,last_name=:lastName,user_id=:userId," +
            "user_name=:userName,email=:emailId,signup_completion_status=:signupCompletion," +
            "pro_subscription_enabled=:proSubscriptionEnabled,pro_status=:proStatus," +
            "carats=:carats,credit_balance=:creditBalance,app_version=:appVersion," +
            "app_url=:appUrl,trade_score=:tradeScore,avatar_url=:avatarUrl,bio=:bio")
    fun updateUser(firstName:String?,lastName:String?,userId: Int?,userName:String?,
                   emailId:String?,signupCompletion:Int?,proSubscriptionEnabled: Boolean?,proStatus:Int?,
                   carats:Int?,creditBalance:Int?,appVersion:Int?,appUrl:String?,tradeScore:Int?,avatarUrl:String?,bio:String?)
}
