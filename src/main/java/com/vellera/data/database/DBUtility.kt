/*
 * Wraps the three Room DAOs so callers use plain methods instead of queries. Most calls forward
 * directly, while the two insert helpers turn the returned row id into a Boolean and swallow
 * insert exceptions.
 */
package com.vellera.data.database

import com.vellera.data.database.dao.PendingPurchasesDao
import com.vellera.data.database.dao.UserDetailsDao
import com.vellera.data.database.dao.UserSubscriptionInfoDao
import com.vellera.data.database.entity.PendingPurchases
import com.vellera.data.database.entity.UserDetails
import com.vellera.data.database.entity.UserSubscriptionInfo

class DBUtility(private val userDetailsDao: UserDetailsDao,
                private val pendingPurchasesDao: PendingPurchasesDao,
                private val userSubscriptionInfoDao: UserSubscriptionInfoDao) {

    fun addUser(userDetails: UserDetails) = userDetailsDao.insertUser(userDetails)

    fun deleteUserDetail() = userDetailsDao.deleteLoggedInUser()

    fun getUserDetails() = userDetailsDao.getLoggedInUser()

    /**
     * Passes the UserDetails fields in updateUser's parameter order; that query has no WHERE
     * clause, so every row in user_detail receives these values.
     */
    fun updateUserDetails(userDetails:UserDetails) = userDetailsDao.updateUser(
        userDetails.first_name,userDetails.last_name,userDetails.user_id,userDetails.user_name,userDetails.email,userDetails.signup_completion_status,userDetails.pro_subscription_enabled,userDetails.pro_status,userDetails.carats,userDetails.credit_balance,userDetails.app_version
        , userDetails.app_url,userDetails.trade_score,userDetails.avatar_url,userDetails.bio)

    /**
     * Returns true only when Room reports a positive row id; any exception from the insert, such
     * as a constraint failure, is caught and yields false.
     */
    fun addPendingPurchaseData(pendingPurchases: PendingPurchases) : Boolean {

        var dataStored = false
        try {

            val rowId = pendingPurchasesDao.insertPendingPurchase(pendingPurchases)

            if(rowId > 0L)
                dataStored = true
        } catch (e: Exception) {
            //Logging to-do
        }

        return dataStored
    }

    fun getPendingPurchaseList() = pendingPurchasesDao.getPendingPurchaseList()

    /**
     * A null token binds as "purchase_token = NULL", which matches no row, so nothing is deleted.
     */
    fun deletePendingPurchaseItem(purchaseToken:String?) = pendingPurchasesDao.deletePendingPurchaseItem(purchaseToken)
    fun deleteAllPendingPurchaseItems() = pendingPurchasesDao.deleteAllPendingPurchase()

    fun updatePendingPurchaseStatus(purchaseToken:String?,purchaseStatus:String?) = pendingPurchasesDao.updatePendingPurchaseStatus(purchaseToken,purchaseStatus)


    /**
     * Earlier rows are deleted first and outside the try block, so a failing delete reaches the
     * caller instead of producing false.
     */
    fun addUserSubscriptionInfoData(userSubscriptionInfo: UserSubscriptionInfo) : Boolean {

        //Remove earlier data & insert new data
        deleteUserSubscriptionInfoItem()

        var dataStored = false
        try {
            val rowId = userSubscriptionInfoDao.insertUserSubscriptionInfo(userSubscriptionInfo)
            // Only row id 1 counts as success; any other id reports false even though the row was
            // inserted.
            if(rowId == 1L)
                dataStored = true
        } catch (e: Exception) {
            //Logging to-do
        }

        return dataStored
    }

    fun getUserSubscriptionInfoItem() = userSubscriptionInfoDao.getUserSubscriptionInfo()

    fun deleteUserSubscriptionInfoItem() = userSubscriptionInfoDao.deleteUserSubscriptionInfo()

}
