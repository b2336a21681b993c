/*
 * Room table "user_details" holding one user's profile, auth tokens with their expiry,
 * subscription and pro flags, and balances; every column is nullable and defaults to null, so a
 * row can be built from partial data.
 */
package com.vellera.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room takes column names from the property names as written, so the mix of snake_case and
 * camelCase carries into the table.
 */
@Entity(tableName = "user_details")
data class UserDetails(
    @PrimaryKey
    var id: Long? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var user_id: Int? = null,
    var user_name: String? = null,
    var email: String? = null,
    val verified_status: String? = null,
    var expireIn: Long? = null,
    var tokenType: String? = null,
    var refreshToken: String? = null,
    var accessToken: String? = null,
    val subscription_status: String? = null,
    var signup_completion_status: Int? = null,
    var pro_subscription_enabled: Boolean? = null,
    var pro_status: Int? = null,
    var carats: Int? = null,
    var credit_balance: Int? = null,
    var app_version : Int?=null,
    var app_url : String?=null,
    var trade_score : Int?=null,
    var avatar_url : String?=null,
    var bio : String? = null
)
