/*
 * Pairs an optional image with an optional video; either may be null.
 */
package com.vellera.domain.model

data class PieceAssetsModel(
    val image: ImageModel?,
    val video: VideoModel?
)
