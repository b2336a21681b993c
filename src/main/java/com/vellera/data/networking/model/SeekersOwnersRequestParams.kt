/*
 * Carries a single mutable URL for a seekers-owners request.
 */
package com.vellera.data.networking.model

data class SeekersOwnersRequestParams(
    var url: String
)
