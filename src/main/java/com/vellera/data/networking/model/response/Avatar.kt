/*
 * Holds large and small avatar strings read by Gson; both default to null, so absent keys stay
 * null.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Avatar(@SerializedName("large") val large: String? = null,
                  @SerializedName("small") val small: String? = null): BaseObservable(),Serializable
