/*
 * Carries a nullable Android version string and is Java serializable.
 */
package com.vellera.domain.model

import java.io.Serializable

data class AppVersion(
    val android: String?
): Serializable
