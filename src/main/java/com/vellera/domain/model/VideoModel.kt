/*
 * Two video variants, medium and large, either of which may be null.
 */
package com.vellera.domain.model

data class VideoModel(
    val medium: VideoInfoModel?,
    val large: VideoInfoModel?
)
