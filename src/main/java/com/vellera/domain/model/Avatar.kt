/*
 * Holds large and small avatar strings, both nullable and null by default.
 */
package com.vellera.domain.model

import java.io.Serializable

data class Avatar(
    val large: String? = null,
    val small: String? = null
): Serializable
