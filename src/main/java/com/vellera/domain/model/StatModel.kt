/*
 * Immutable holder of a stat's icon, name and value, all as strings.
 */
package com.vellera.domain.model

data class StatModel(
    val icon: String,
    val name: String,
    val value: String
)
