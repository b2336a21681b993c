package com.vellera.data.database.entity

/**
 * Equality and hashCode compare all five fields, including id and purchase_token.
 */
data class UserSubscriptionInfo (
    var id: Long? = null,
    var user_id: Int? = null,
    var product_id: String? = null,
    var order_id: String? = null,
    var purchase_token: String? = null
)
