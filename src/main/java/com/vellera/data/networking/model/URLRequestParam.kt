/*
 * Bundles a required URL string with a required clearExistingData flag.
 */
package com.vellera.data.networking.model

data class URLRequestParam(
    val url: String,
    val clearExistingData: Boolean
)
