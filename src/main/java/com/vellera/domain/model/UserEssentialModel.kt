/*
 * A reduced user profile with username, id, first name, name and avatar.
 */
package com.vellera.domain.model

data class UserEssentialModel(
    val username: String?,
    val id: Int?,
    val firstName: String?,
    val name: String?,
    val avatar: Avatar?
)
