/*
 * Holds the ok and message strings of an avatar upload, both required.
 */
package com.vellera.domain.model

data class AvatarUploadModel(
    val ok: String,
    val message: String,
)
