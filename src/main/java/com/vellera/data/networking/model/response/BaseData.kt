/*
 * Holds a name and an image string mapped from JSON by Gson; neither is nullable, so constructing
 * one in code needs both values.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseData(@Expose @SerializedName("name") var name:String, @SerializedName("image") @Expose var image:String):BaseObservable(),Serializable
