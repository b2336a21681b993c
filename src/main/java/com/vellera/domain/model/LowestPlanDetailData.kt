/*
 * All three nullable fields lack defaults, so callers must pass each one explicitly.
 */
package com.vellera.domain.model

import java.io.Serializable

data class LowestPlanDetailData (

        val price: Int?,
        val interval: String?,
        val productId: String?

) : Serializable
