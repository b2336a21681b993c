/*
 * Wraps one non-null nonce URL string, which every instance must supply.
 */
package com.vellera.domain.model

data class NonceUrlModel (

        val nonceUrl: String

)
