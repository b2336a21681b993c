/*
 * Holds a banner's name with optional start and end color integers.
 */
package com.vellera.domain.model

data class BannerType(
    var startColor: Int?,
    var endColor: Int?,
    var bannerName: String?
)
