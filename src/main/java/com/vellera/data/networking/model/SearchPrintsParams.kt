/*
 * Print search paging data; url and isNextPage can be reassigned after creation.
 */
package com.vellera.data.networking.model

data class SearchPrintsParams(
    var url: String,
    val userId: Int,
    val partnerUserId: Int,
    var isNextPage: Boolean,
)
