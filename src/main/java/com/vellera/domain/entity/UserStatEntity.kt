/*
 * Holds one statistic row, with flags for title styling and a divider.
 */
package com.vellera.domain.entity

data class UserStatEntity(
        val name: String?,
        val icon: String?,
        val value: String?,
        val isTitle: Boolean,
        val showDivider: Boolean

)
