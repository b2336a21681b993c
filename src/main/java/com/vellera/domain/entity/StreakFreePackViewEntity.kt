/*
 * Serializable entry pairing a free-pack label with highlighted and achieved flags.
 */
package com.vellera.domain.entity

import java.io.Serializable

data class StreakFreePackViewEntity(
    val freePack: String,
    val isHighlighted: Boolean,
    val isAchieved: Boolean
) : Serializable
