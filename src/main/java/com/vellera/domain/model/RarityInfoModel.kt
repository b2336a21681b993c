/*
 * Serializable holder of a nullable mutable payload list, empty by default.
 */
package com.vellera.domain.model

import java.io.Serializable

data class RarityInfoModel(val payload: MutableList<RarityPayloadModel>? = mutableListOf()) : Serializable
