/*
 * Room entity for one pending purchase. A null id lets SQLite assign the key on insert, and every
 * other column, including time_stamp, is an optional string.
 */
package com.vellera.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pending_purchases")
data class PendingPurchases(

        @PrimaryKey(autoGenerate = true)
        var id: Long? = null,
        var product_id: String? = null,
        var purchase_type: String? = null,
        var order_id: String? = null,
        var purchase_token: String? = null,
        var purchase_status: String? = null,
        var time_stamp: String? = null
        )
