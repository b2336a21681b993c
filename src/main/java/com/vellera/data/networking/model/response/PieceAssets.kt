/*
 * Models a piece's image or video with nullable, mutable size and position, and is
 * Java-serializable and observable for data binding.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.model.VideoResponse
import java.io.Serializable

data class PieceAssets(
    @Expose
    @SerializedName("image")
    val image: Image? = null,
    var height: Int? = null,
    var width: Int? = null,
    var left: Int? = null,
    var top: Int? = null,
    @SerializedName("video")
    val video: VideoResponse? = null
) : BaseObservable(), Serializable
