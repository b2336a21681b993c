/*
 * Holds one Gson-mapped stats record. Every field is nullable and defaults to null, so keys
 * missing from the JSON stay null.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Stats(
    @SerializedName("total") var total: Int? = null,
    @SerializedName("owned") var owned: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("class_name") var className: String? = null,
    @SerializedName("total_prints") var totalPrints: Any? = null,
    @SerializedName("rarity") var rarity: Int? = null
) : BaseObservable(), Serializable
