/*
 * Mutable holder of optional text, drawable and text-color resource ids for up to three titles,
 * plus a divider flag and parent width.
 */
package com.vellera.aos.presentation.views.components.popups

data class CollectSegmentData(
    var parentViewWith: Int? = null,
    var title1: String? = null,
    var title1Drawable: Int? = null,
    var title1textColor: Int? = null,
    var showTitle1Divider: Boolean = false,
    var title2: String? = null,
    var title2Drawable: Int? = null,
    var title2textColor: Int? = null,
    var title3: String? = null
)
