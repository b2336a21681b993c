/*
 * Plain nullable holder for the entries in PackTierModel.partials.
 */
package com.vellera.domain.model

data class PartialModel(
    val percent: String? = null,
    val name: String? = null,
    val total: Int? = null,
    val cssClass: String? = null
)
