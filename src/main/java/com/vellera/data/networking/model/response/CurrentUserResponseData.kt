/*
 * Models the signed-in user's profile payload as a Gson-deserialized data class, with nested types
 * for streaks, level progress and several field-less objects. Every constructor property is
 * nullable, so a key missing from the JSON leaves that property null rather than stopping the
 * parse. The nested LevelUp works out a text color for its grade and converts itself into the
 * domain LevelModel through DomainMapper. Each type declared here extends BaseObservable and
 * implements Serializable, so instances can back data binding and go through Java serialization.
 */
package com.vellera.data.networking.model.response

import android.graphics.Color
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.data.networking.model.AppUrlResponse
import com.vellera.data.networking.model.AppVersionResponse
import com.vellera.domain.model.LevelModel
import java.io.Serializable

/**
 * Property names map to snake_case JSON keys through SerializedName, so renaming a Kotlin property
 * leaves parsing unchanged, but editing an annotation string changes which key fills that
 * property.
 */
data class CurrentUserResponseData(
    @SerializedName("id") val id: Int?,
    @SerializedName("username") val username: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("timezone_offset") val timezoneOffset: Int?,
    @SerializedName("original_timezone_offset") val originalTimezoneOffset: Int?,
    @SerializedName("bio") val bio: String?,
    @SerializedName("pro_status") val proStatus: Int?,
    @SerializedName("pro_badge") val proBadge: Any?,
    @SerializedName("email") val email: String?,
    @SerializedName("connected_accounts") val connectedAccounts: ConnectedAccounts?,
    @SerializedName("vacation_mode") val vacationMode: Boolean?,
    @SerializedName("social_disconnect_links") val socialDisconnectLinks: SocialDisconnectLinks?,
    @SerializedName("small_avatar_url") val smallAvatarUrl: String?,
    @SerializedName("large_avatar_url") val largeAvatarUrl: String?,
    @SerializedName("original_avatar_url") val originalAvatarUrl: String?,
    @SerializedName("has_usable_password") val hasUsablePassword: Boolean?,
    @SerializedName("credits_balance") val creditBalance: Int?,
    @SerializedName("referral_code") val referralCode: String?,
    @SerializedName("todays_freebies_count") val todaysFreebiesCount: TodaysFreebiesCount?,
    @SerializedName("trader_score") val traderScore: Float?,
    @SerializedName("date_joined") val dateJoined: String?,
    @SerializedName("streaks") val streaks: Streaks?,
    @SerializedName("cards") val cards: Int?,
    @SerializedName("special_cards") val specialCards: Int?,
    @SerializedName("milestones_count") val milestonesCount: Int?,
    @SerializedName("trades_count") val tradesCount: Int?,
    @SerializedName("carats") val carats: Int?,
    @SerializedName("min_app_version") val minAppVersion: String?,
    @SerializedName("pro_subscription_enabled") val proSubscriptionEnabled: Boolean?,
    @SerializedName("can_brag") val canBrag: Boolean?,
    @SerializedName("level") val level: LevelUp?,
    @SerializedName("points") val points: Int?,
    @SerializedName("get_freebie_limit") val getFreebieLimit: Int?,
    @SerializedName("signup_completion_status") val signupCompletionStatus: Int?,
    @SerializedName("app_version") val appVersion: AppVersionResponse?,
    @SerializedName("app_url") val appUrl: AppUrlResponse?
): BaseObservable(), Serializable {

   // Holds the current and best streak counts exactly as sent; no relation between the two is
   // checked here.
   data class Streaks(
       @SerializedName("current_streak") val currentStreak: Int?,
       @SerializedName("best_streak") val bestStreak: Int?
   ): BaseObservable(), Serializable

    // Several properties differ from their JSON keys: "copy" becomes levelCompleteDescription,
    // "icon_color" becomes startColorName, "gradient_color" becomes endColorName and
    // "app_icon_selector" becomes imageName. Every parameter defaults to null, so Kotlin also
    // generates a no-argument constructor.
    data class LevelUp(
        @SerializedName("name") val badgeName: String? = null,
        @SerializedName("title") val title: Int? = null,
        @SerializedName("level") val level: Int? = null,
        @SerializedName("copy") val levelCompleteDescription: String? = null,
        @SerializedName("next_level_points") val nextLevelPoints: Int? = null,
        @SerializedName("points_required") val pointsRequired: Int? = null,
        @SerializedName("icon_type") val iconType: Int? = null,
        @SerializedName("icon_color") val startColorName: String? = null,
        @SerializedName("web_icon_selector") val webIconSelector: String? = null,
        @SerializedName("app_icon_selector") val imageName: String? = null,
        @SerializedName("total_carats") val totalCarats: Int? = null,
        @SerializedName("gradient_color") val endColorName: String? = null,
        @SerializedName("current_progress") val currentProgress: Int? = null
    ): BaseObservable(), Serializable, DomainMapper<LevelModel> {

        /**
         * Returns the level number as text with nothing added, so a level of 3 gives "3", and an
         * absent level gives null.
         */
        fun nextLevel(): String?{
            return level?.toString()
        }

        // Falls back to white when the color is missing or cannot be parsed.
        fun getGradeTextColor(): Int {
            return try {
                val colorName: String? = startColorName

                // A null or empty name returns early inside the try, so parseColor is never handed
                // an empty string.
                if(colorName.isNullOrEmpty())
                    return Color.parseColor("#ffffff")

                // Accepts forms such as "#RRGGBB", "#AARRGGBB" or a named color like "red".
                // Anything else makes parseColor throw IllegalArgumentException, which the catch
                // turns into white.
                Color.parseColor(colorName)
            } catch (e: java.lang.Exception) {
                Color.parseColor("#ffffff")
            }
        }

        /**
         * Arguments are passed by position, so their order has to line up with LevelModel's
         * constructor parameters. webIconSelector and totalCarats are not carried into the domain
         * model.
         */
        override fun mapToDomainModel(): LevelModel {
            return LevelModel(
                badgeName,
                title,
                level ,
                levelCompleteDescription,
                nextLevelPoints,
                pointsRequired,
                iconType,
                startColorName,
                imageName,
                endColorName,
                currentProgress
            )

        }


    }

    // Declares no fields, so Gson produces an empty instance for a "connected_accounts" object and
    // drops its contents. The two classes below behave the same way.
    class ConnectedAccounts: BaseObservable(), Serializable

    class TodaysFreebiesCount: BaseObservable(), Serializable


    class SocialDisconnectLinks: BaseObservable(), Serializable

}
