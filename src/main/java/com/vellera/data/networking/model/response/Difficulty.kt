/*
 * Gson model of a difficulty level.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.koin.core.KoinComponent

/**
 * No parameter has a default, so Kotlin generates no no-arg constructor, and Gson leaves missing
 * keys null.
 */
data class Difficulty(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("class_name")
    val className: String?,
    @SerializedName("level")
    val level: Int?
) : BaseObservable(), Serializable, KoinComponent
