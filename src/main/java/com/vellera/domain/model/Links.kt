/*
 * Groups seven optional link strings, each defaulting to null, so a no-argument constructor call
 * leaves all unset.
 */
package com.vellera.domain.model

data class Links(
        val apiFreePack: String? = null,
        val self: String? = null,
        val permalink: String? = null,
        val apiPack: String? = null,
        val apiPurchasePack: String? = null,
        val pieceNames: String? = null,
        val pieces: String? = null
)
