/*
 * Room queries for pending_purchases, addressed by purchase token for deletes and status updates,
 * which return the number of affected rows.
 */
package com.vellera.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.vellera.data.database.entity.PendingPurchases

@Dao
interface PendingPurchasesDao {
    @Query("SELECT * FROM pending_purchases")
    fun getPendingPurchaseList():List<PendingPurchases>

    /**
     * Default ABORT strategy: a clashing primary key throws instead of replacing. The Long is the
     * new row id.
     */
    @Insert
    fun insertPendingPurchase(pendingPurchaseObj:PendingPurchases) : Long

    @Query("DELETE FROM pending_purchases WHERE purchase_token = :purchaseToken")
    fun deletePendingPurchaseItem(purchaseToken:String?) :Int

    @Query("DELETE FROM pending_purchases")
    fun deleteAllPendingPurchase() :Int

    @Query("UPDATE pending_purchases SET purchase_status=:purchaseStatus where purchase_token=:purchaseToken")
    fun updatePendingPurchaseStatus(purchaseToken:String?,purchaseStatus:String?) :Int
}
