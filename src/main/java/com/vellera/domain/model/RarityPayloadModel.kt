/*
 * Every field is nullable and defaults to null, so a payload may leave any of them out; the class
 * implements java.io.Serializable.
 */
package com.vellera.domain.model

import java.io.Serializable

data class RarityPayloadModel(

        val isSpecial: Boolean? = null,
        val achieved: Boolean? = null,
        val rewards: Int? = null,
        val badge: Int? = null,
        val name: String? = null,
        val rarity: String? = null,
        val metrics: MetricsModel? = null

)  : Serializable
