/*
 * Describes one user milestone, with achieved held as a nullable flag.
 */
package com.vellera.domain.model

data class UserMilestoneModel(
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val type: String?,
    val achieved: Boolean?,
    val title: String?
)
