/*
 * Immutable holder of one String, three Int ids and a list of Ints.
 */
package com.vellera.domain.parametermodel

data class SearchPrintsParam(
    val url: String,
    val userIdOne: Int,
    val userIdTwo: Int,
    val myUserId: Int,
    val printsToBeRemoved: List<Int>,
)
