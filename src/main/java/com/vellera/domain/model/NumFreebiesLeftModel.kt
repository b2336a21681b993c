/*
 * Wraps one optional Payload, defaulting to null, in a Serializable holder.
 */
package com.vellera.domain.model

import java.io.Serializable

data class NumFreebiesLeftModel (
        val payload: Payload? = null
) : Serializable
