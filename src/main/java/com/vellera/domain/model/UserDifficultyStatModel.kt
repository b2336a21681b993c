/*
 * One named stat value with app and web icon selectors, all defaulting to null.
 */
package com.vellera.domain.model

data class UserDifficultyStatModel(
    val appIconSelector: String? = null,
    val name: String? = null,
    val value: String? = null,
    val webIconSelector: String? = null
)
