/*
 * Gson model of one rarity level with carats, class, name and a numeric rarity, every field
 * nullable and marked @Expose.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "class" maps to className because class is a Kotlin keyword.
 */
data class Rarity(
    @SerializedName("carats")
    @Expose
    val carats: Double?,
    @SerializedName("class")
    @Expose
    val className: String?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("rarity")
    @Expose
    val rarity: Int?
) : BaseObservable(), Serializable
