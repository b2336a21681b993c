/*
 * Room table storing a purchase's product, order id and token, tied to a user only by user_id,
 * with no foreign key declared.
 */
package com.vellera.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_subscription_info")
data class UserSubscriptionInfo (
    @PrimaryKey
    var id: Long? = null,
    var user_id: Int? = null,
    var product_id: String? = null,
    var order_id: String? = null,
    var purchase_token: String? = null
)
