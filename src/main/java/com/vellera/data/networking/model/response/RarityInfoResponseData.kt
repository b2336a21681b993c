/*
 * Wraps the "payload" array of rarity entries in a nullable, mutable list that starts empty.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RarityInfoResponseData(
    @SerializedName("payload")
    val payload: MutableList<RarityPayload>? = mutableListOf()
) : BaseObservable(), Serializable
