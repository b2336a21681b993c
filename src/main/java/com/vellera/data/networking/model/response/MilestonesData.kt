/*
 * Groups milestone entries into special, base and core, all of type BaseData.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MilestonesData(

        @SerializedName("special")
        @Expose
        var special: List<BaseData> = ArrayList(),

        @SerializedName("base")
        @Expose
        var base: BaseData,

        @SerializedName("core")
        @Expose
        var core: List<BaseData> = ArrayList()) : BaseObservable(), Serializable
