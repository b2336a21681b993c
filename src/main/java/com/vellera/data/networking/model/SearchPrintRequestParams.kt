/*
 * Print search request data; only url and itemPosition can be reassigned.
 */
package com.vellera.data.networking.model

data class SearchPrintRequestParams(
    var url: String,
    val userIdOne: Int,
    val userIdTwo: Int,
    var itemPosition: Int,
    val myUserId: Int,
)
