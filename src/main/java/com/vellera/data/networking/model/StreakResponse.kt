/*
 * Gson fills a streak response from its JSON keys, and mapToDomainModel reduces it to the smaller
 * domain StreakModel.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.StreakModel

data class StreakResponse(

    @SerializedName("best_streak")
    val bestStreak: Int,

    @SerializedName("current_streak_start")
    val currentStreakStart: String,

    @SerializedName("user_id")
    val userID: Long,

    @SerializedName("claimed")
    val claimed: Boolean,

    @SerializedName("last_streak")
    val lastStreak: Long,

    @SerializedName("best")
    val best: Boolean,

    @SerializedName("current_streak_day")
    val currentStreakDay: String,

    @SerializedName("best_streak_day")
    val bestStreakDay: String,

    @SerializedName("current_streak")
    val currentStreak: Int
) : DomainMapper<StreakModel> {
    /**
     * Only bestStreak, currentStreak and claimed reach StreakModel. The user id, the start and day
     * strings, lastStreak and the best flag are read from JSON but dropped here.
     */
    override fun mapToDomainModel(): StreakModel {
        return StreakModel(
            bestStreak = this.bestStreak,
            currentStreak = this.currentStreak,
            claimed = this.claimed
        )
    }
}
