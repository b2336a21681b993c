package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One size of a sett image; any key missing from the JSON stays null.
 */
data class ImgUrl(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("height")
    var height: Int? = null
) : BaseObservable(), Serializable
