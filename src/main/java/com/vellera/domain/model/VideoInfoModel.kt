/*
 * Optional width and height with a required, non-null list of MimeTypeModel sources.
 */
package com.vellera.domain.model

data class VideoInfoModel(
    val width: Int?,
    val height: Int?,
    val sources: List<MimeTypeModel>
)
