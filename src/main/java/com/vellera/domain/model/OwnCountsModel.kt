/*
 * Immutable value pairing two non-null integer counts, bidder and responder.
 */
package com.vellera.domain.model

data class OwnCountsModel(
    val bidder: Int,
    val responder: Int
)
