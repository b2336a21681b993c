/*
 * Carries the avatar object nested in ActorData; unlike Avatar, its fields are mutable and have no
 * defaults, so both values must be passed to construct it.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvatarData(
        @Expose @SerializedName("large")
    var large:String?,
        @Expose @SerializedName("small")
    var small:String?):BaseObservable(),Serializable
