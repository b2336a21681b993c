/*
 * Holds banner display fields, which are all nullable and null by default.
 */
package com.vellera.domain.model

data class BannerModel(
    val tint: String? = null,
    val copyColor: String? = null,
    val copy: String? = null,
    val active: Boolean? = null
)
