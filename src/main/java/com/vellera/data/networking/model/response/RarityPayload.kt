/*
 * Gson model of one rarity entry, with special and achieved flags, reward and badge counts, a
 * name, a rarity label and nested metrics.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RarityPayload(
    @SerializedName("is_special")
    val isSpecial: Boolean? = null,
    @SerializedName("achieved")
    val achieved: Boolean? = null,
    @SerializedName("rewards")
    val rewards: Int? = null,
    @SerializedName("badge")
    val badge: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("rarity")
    val rarity: String? = null,
    @SerializedName("metrics")
    val metrics: Metrics? = null
) : BaseObservable(), Serializable
