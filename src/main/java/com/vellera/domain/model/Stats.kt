/*
 * Gson-mapped stat counts with name, class and rarity; every field is nullable, so missing JSON
 * keys stay null. totalPrints is typed Any, so Gson keeps its value in generic form.
 */
package com.vellera.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Stats(
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("owned")
    var owned: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("class")
    val className: String? = null,
    @SerializedName("total_prints")
    val totalPrints: Any? = null,
    @SerializedName("rarity")
    val rarity: Int? = null
) : Serializable
