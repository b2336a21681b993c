package com.vellera.domain.model

import java.io.Serializable

/**
 * The store URL of the android app; it may be null.
 */
data class AppUrl(
    val android: String?
): Serializable
