/*
 * Holds one page of leaderboard entries from JSON: the results list, a total count, next and
 * previous page links that may be null, and a nullable full_cta_flag.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LeaderBoardResponseData(
        @SerializedName("results")
        var leaderBoardList: MutableList<LeaderBoardData> = ArrayList(),
        @SerializedName("count")
        var count: Int,
        @SerializedName("next")
        var next: String?,
        @SerializedName("previous")
        var previous: String?,
        @SerializedName("full_cta_flag")
        var fullCTAFlag: Boolean?
):BaseObservable(),Serializable
