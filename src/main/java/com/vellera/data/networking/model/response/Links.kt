/*
 * Describes the link strings in an API response, decoded by Gson, which maps each hyphenated or
 * underscored JSON key to a camelCase property through @SerializedName.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable String, so a key missing from the JSON stays null.
 */
data class Links(
        @SerializedName("api-free-pack")
        val apiFreePack: String? = null,

        @SerializedName("self")
        val self: String? = null,

        @SerializedName("permalink")
        val permalink: String? = null,

        @SerializedName("api-pack")
        val apiPack: String? = null,

        @SerializedName("api-purchase-pack")
        val apiPurchasePack: String? = null,

        @SerializedName("piece_names")
        val pieceNames: String? = null,

        @SerializedName("pieces")
        val pieces: String? = null
) : BaseObservable(), Serializable
