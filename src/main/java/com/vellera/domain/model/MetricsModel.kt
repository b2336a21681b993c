/*
 * Pairs an owned count with a total, plus name and CSS class, all defaulting to null.
 */
package com.vellera.domain.model

import java.io.Serializable

data class MetricsModel(val owned: Int? = null,
                        val name: String? = null,
                        val total: Int? = null,
                        val cssClass: String? = null) : Serializable
