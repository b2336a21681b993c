/*
 * Describes one actor's profile as Gson reads it from JSON, with the nested "avatar" object
 * decoded into AvatarData; its properties are vars, so callers can change fields after parsing.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActorData(
        @Expose @SerializedName("id")
    var id:Int,
        @Expose @SerializedName("username")
    var username:String?,
        @Expose @SerializedName("name")
    var name:String?,
        @Expose @SerializedName("first_name")
    var first_name:String?,
        @Expose @SerializedName("link")
    var link:String?,
        @Expose @SerializedName("twitter_username")
    var twitter_username:String?,
        @Expose @SerializedName("pro_status")
    var pro_status:Int,
        @Expose @SerializedName("pro_badge")
    var pro_badge:String?,
        @Expose @SerializedName("avatar")
    var avatar: AvatarData): BaseObservable(),Serializable
