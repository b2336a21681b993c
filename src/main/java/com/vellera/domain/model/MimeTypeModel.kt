/*
 * Pairs a MIME type with a URL; both are nullable, and neither has a default.
 */
package com.vellera.domain.model

data class MimeTypeModel(
        val mimeType: String?,
        val url: String?
)
