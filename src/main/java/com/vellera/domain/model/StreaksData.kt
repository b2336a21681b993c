/*
 * Nullable current and best streak counts; either may be absent.
 */
package com.vellera.domain.model

data class StreaksData(
    val currentStreak: Int?,
    val bestStreak: Int?
)
