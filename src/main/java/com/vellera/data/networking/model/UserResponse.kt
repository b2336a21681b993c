/*
 * Holds a user record parsed from JSON by Gson and turns it into the domain UserModel. Gson fills
 * the constructor properties by the keys in the SerializedName annotations, so the JSON key, not
 * the Kotlin name, has to match what the server sends. mapToDomainModel copies each field across.
 * For the six nested response objects it calls their own mapToDomainModel, but only when they are
 * present. StringExtension is brought in through with(...) so that its includeHttpsIfRequired
 * extension is in scope for the avatar URL. mapToDomainModel assigns nothing on this instance and
 * only reads its values.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.UserModel
import com.vellera.domain.utility.extensions.StringExtension

/**
 * Every property except id is nullable, so a missing or null key leaves that property null, and id
 * is the only value passed on with no null handling at all. Two names differ from their keys:
 * todayFreebiesCount reads "todays_freebies_count" and signUpCompletionStatus reads
 * "signup_completion_status". Renaming a property therefore changes nothing, but editing an
 * annotation string changes which key is read. proBadge is typed Any?, so whatever Gson builds for
 * that key reaches UserModel untyped. dateJoined and minAppVersion stay raw strings, and
 * todayFreebiesCount stays a map keyed by whatever strings the server sends.
 */
data class UserResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("username") val username: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("timezone_offset") val timezoneOffset: Int?,
    @SerializedName("original_timezone_offset") val originalTimezoneOffset: Int?,
    @SerializedName("bio") val bio: String?,
    @SerializedName("pro_status") val proStatus: Int?,
    @SerializedName("pro_badge") val proBadge: Any?,
    @SerializedName("email") val email: String?,
    @SerializedName("connected_accounts") val connectedAccounts: ConnectedAccountsResponse?,
    @SerializedName("vacation_mode") val vacationMode: Boolean?,
    @SerializedName("social_disconnect_links") val socialDisconnectLinks: SocialDisconnectLinksResponse?,
    @SerializedName("small_avatar_url") val smallAvatarUrl: String?,
    @SerializedName("large_avatar_url") val largeAvatarUrl: String?,
    @SerializedName("original_avatar_url") val originalAvatarUrl: String?,
    @SerializedName("has_usable_password") val hasUsablePassword: Boolean?,
    @SerializedName("credits_balance") val creditsBalance: Int?,
    @SerializedName("referral_code") val referralCode: String?,
    @SerializedName("todays_freebies_count") val todayFreebiesCount: Map<String, Int>?,
    @SerializedName("trader_score") val traderScore: Float?,
    @SerializedName("date_joined") val dateJoined: String?,
    @SerializedName("streaks") val streaks: StreakResponse?,
    @SerializedName("cards") val cards: Int?,
    @SerializedName("special_cards") val specialCards: Int?,
    @SerializedName("milestones_count") val milestonesCount: Int?,
    @SerializedName("trades_count") val tradesCount: Int?,
    @SerializedName("carats") val carats: Int?,
    @SerializedName("min_app_version") val minAppVersion: String?,
    @SerializedName("pro_subscription_enabled") val proSubscriptionEnabled: Boolean?,
    @SerializedName("can_brag") val canBrag: Boolean?,
    @SerializedName("level") val level: LevelUpResponse?,
    @SerializedName("points") val points: Int?,
    @SerializedName("get_freebie_limit") val getFreebieLimit: Int?,
    @SerializedName("signup_completion_status") val signUpCompletionStatus: Int?,
    @SerializedName("app_version") val appVersion: AppVersionResponse?,
    @SerializedName("app_url") val appUrl: AppUrlResponse?
) : DomainMapper<UserModel> {

    // traderScore and tradeScore both
    // come from traderScore?.toInt(), which drops the fraction (4.9 becomes 4). Only proStatus,
    // vacationMode and hasUsablePassword get defaults (0, false, false) when the server omits
    // them. Every other missing value, nested objects included, stays null.
    override fun mapToDomainModel(): UserModel {
        // The two small avatar fields differ. smallAvatarUrl uses the large URL when the small one
        // is null and passes through includeHttpsIfRequired. imageUrl, largeAvatarUrl and
        // originalAvatarUrl keep the raw values, so they may be null or lack https.
        return UserModel(
            username = username,
            id = id,
            creditBalance = creditsBalance,
            points = points,
            signUpCompletionStatus = signUpCompletionStatus,
            firstName = firstName,
            lastName = lastName,
            // Falls back to the large avatar when no small one is given
            smallAvatarUrl = with(StringExtension) { (smallAvatarUrl ?: largeAvatarUrl)?.includeHttpsIfRequired() },
            bio = bio,
            traderScore = traderScore?.toInt(),
            proStatus = proStatus ?: 0,
            email = email,
            vacationMode = vacationMode ?: false,
            hasUsablePassword = hasUsablePassword ?: false,
            streaks = streaks?.mapToDomainModel(),
            level = level?.mapToDomainModel(),
            proSubscriptionEnabled = proSubscriptionEnabled,
            timezoneOffset = timezoneOffset,
            originalTimezoneOffset = originalTimezoneOffset,
            proBadge = proBadge,
            connectedAccounts = connectedAccounts?.mapToDomainModel(),
            socialDisconnectLinks = socialDisconnectLinks?.mapToDomainModel(),
            imageUrl = smallAvatarUrl,
            largeAvatarUrl = largeAvatarUrl,
            originalAvatarUrl = originalAvatarUrl,
            referralCode = referralCode,
            todayFreebiesCount = todayFreebiesCount,
            tradeScore = traderScore?.toInt(),
            dateJoined = dateJoined,
            cards = cards,
            specialCards = specialCards,
            milestonesCount = milestonesCount,
            tradesCount = tradesCount,
            minAppVersion = minAppVersion,
            canBrag = canBrag,
            carats = carats,
            getFreebieLimit = getFreebieLimit,
            appVersion = appVersion?.mapToDomainModel(),
            appUrl = appUrl?.mapToDomainModel()
        )

    }

}
