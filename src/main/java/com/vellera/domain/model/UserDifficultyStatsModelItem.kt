/*
 * Groups a difficulty's name, icon, completed count and its stats, all nullable.
 */
package com.vellera.domain.model

data class UserDifficultyStatsModelItem(
    val completed: Int? = null,
    val icon: String? = null,
    val name: String? = null,
    val statsList: List<UserDifficultyStatModel?>? = null
)
