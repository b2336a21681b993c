/*
 * Generic, covariant page holder in which both result and next may be null.
 */
package com.vellera.domain.model.common

data class PaginationModel<out T>(
    val result : List<T>?,
    val next : String?
)
