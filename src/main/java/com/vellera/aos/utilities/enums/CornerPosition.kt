package com.vellera.aos.utilities.enums

/**
 * Which corners of a rectangle are rounded.
 */
enum class CornerPosition {
    ALL,
    TOP,
    BOTTOM;

    /**
     * The corner radii in GradientDrawable order: top left, top right, bottom right, bottom left,
     * each as an x and y pair.
     */
    fun setRadius(radius: Float): FloatArray = when (this) {
        ALL -> floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        TOP -> floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        BOTTOM -> floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
    }
}
