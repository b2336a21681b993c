/*
 * Describes a user profile whose fields all default to null, so callers can supply any subset;
 * only name can change afterwards.
 */
package com.vellera.domain.model

data class Creator(
    var name: String? = null,
    val id: Int? = null,
    val username: String? = null,
    val firstName: String? = null,
    val avatar: Avatar? = null,
    val link: String? = null,
    val twitterUsername: Any? = null,
    val proStatus: Int? = null,
    val proBadge: Any? = null
)
