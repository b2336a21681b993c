/*
 * Pairs a title with a list of StatModel entries; neither may be null.
 */
package com.vellera.domain.model

data class UserStatsModel(
    val title: String,
    val stats: List<StatModel>
)
