/*
 * Wraps a nullable list of stats results.
 */
package com.vellera.domain.model

data class UserSettsStatsModel(
    val results: List<UserSettsStatResultModel>?
)
