/*
 * Serializable streak summary whose fields all default, so a no-argument instance has null texts,
 * no free packs and unclaimed status.
 */
package com.vellera.domain.entity

import java.io.Serializable

data class StreakEntity(
    val message: String? = null,
    val currentStreak: String? = null,
    val bestStreak: String? = null,
    val streakFreePackViewInfo: List<StreakFreePackViewEntity> = arrayListOf(),
    val isStreakClaimed: Boolean = false
) : Serializable
