/*
 * Holds one user's leaderboard entry as read from JSON, with rank, score, completion order and
 * time, plus nested actor and milestones objects.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only completion_time has a default (an empty string), so Kotlin callers must pass every other
 * field when constructing one.
 */
data class LeaderBoardData (
        @Expose
    @SerializedName("user_id")
    var user_id:Int,

    @Expose
    @SerializedName("sett_id")
    var sett_id:Int,

    @Expose
    @SerializedName("rank")
    var rank:Int,

    @Expose
    @SerializedName("score")
    var score:Int,

    @Expose
    @SerializedName("completion_order")
    var completion_order:Int,

    @Expose
    @SerializedName("completion_time")
    var completion_time:String = "",

    @Expose
    @SerializedName("actor")
    var actor:ActorData,

    @Expose
    @SerializedName("milestones")
    var milestones:MilestonesData
): BaseObservable(),Serializable
