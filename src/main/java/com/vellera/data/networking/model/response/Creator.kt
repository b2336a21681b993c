/*
 * Gson model of a creator profile; every property defaults to null, so any missing JSON key leaves
 * null.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * twitterUsername and proBadge are typed Any?, so Gson keeps whatever JSON shape arrives, such as
 * a String, a Double or a map.
 */
data class Creator(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("avatar")
    val avatar: Avatar? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("twitter_username")
    val twitterUsername: Any? = null,
    @SerializedName("pro_status")
    val proStatus: Int? = null,
    @SerializedName("pro_badge")
    val proBadge: Any? = null
) : BaseObservable(), Serializable {
}
