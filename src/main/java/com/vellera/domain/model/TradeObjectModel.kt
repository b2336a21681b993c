/*
 * Holds a trade object's nullable id, user list, type and expiry string.
 */
package com.vellera.domain.model

data class TradeObjectModel(
    val id: Int?,
    val users: List<UserEssentialModel>?,
    val type: String?,
    val expiresOn: String?
)
