/*
 * Non-null streak counts, plus whether the streak was claimed.
 */
package com.vellera.domain.model

data class StreakModel(
    val bestStreak: Int,
    val currentStreak: Int,
    val claimed: Boolean
)
