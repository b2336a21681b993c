/*
 * Holds level-progress values as an immutable data class; every property is nullable and defaults
 * to null, so callers may set any subset and leave the rest unset.
 */
package com.vellera.domain.model

data class LevelUpData(
        val badgeName: String? = null,
        val title: Int? = null,
        val level: Int? = null,
        val levelCompleteDescription: String? = null,
        val nextLevelPoints: Int? = null,
        val pointsRequired: Int? = null,
        val iconType: Int? = null,
        val startColorName: String? = null,
        val webIconSelector: String? = null,
        val imageName: String? = null,
        val endColorName: String? = null,
        val currentProgress: Int? = null
)
