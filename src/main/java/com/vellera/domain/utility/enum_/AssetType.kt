package com.vellera.domain.utility.enum_

/**
 * type is the asset_type string of a piece.
 */
enum class AssetType(val type: String) {
    IMAGE("image"),
    VIDEO("video")
}
