/*
 * Holds one user's profile, balances, counters, links and app settings as a single record, mostly
 * with mutable properties. It is marked Serializable so the whole record can pass through Java
 * serialization.
 */
package com.vellera.domain.model

import java.io.Serializable

/**
 * As a data class, equals, hashCode, copy and toString use every constructor property, so mutating
 * a var after storing an instance in a hash-based set or map changes its hash. Only id, proStatus,
 * vacationMode and hasUsablePassword are non-nullable, and only appVersion and appUrl are
 * read-only.
 */
data class UserModel(

    var username: String?,
    var id: Int,
    var creditBalance: Int?,
    var carats: Int?,
    var signUpCompletionStatus: Int?,
    var firstName: String?,
    var lastName: String?,
    var imageUrl: String?,
    var bio: String?,
    var tradeScore: Int?,
    var proStatus: Int,
    var email: String?,
    var vacationMode: Boolean,
    var hasUsablePassword: Boolean,
    var streaks: StreakModel?,
    var level: LevelModel?,
    var proSubscriptionEnabled: Boolean?,
    var timezoneOffset: Int?,
    var originalTimezoneOffset: Int?,
    var proBadge: Any?,
    var connectedAccounts: ConnectedAccounts?,
    var socialDisconnectLinks: SocialDisconnectLinks?,
    var smallAvatarUrl: String?,
    var largeAvatarUrl: String?,
    var originalAvatarUrl: String?,
    var referralCode: String?,
    var todayFreebiesCount: Map<String, Int>?,
    var traderScore: Int?,
    var dateJoined: String?,
    var cards: Int?,
    var specialCards: Int?,
    var milestonesCount: Int?,
    var tradesCount: Int?,
    var minAppVersion: String?,
    var canBrag: Boolean?,
    var points: Int?,
    var getFreebieLimit: Int?,
    val appVersion : AppVersion?,
    val appUrl : AppUrl?

) : Serializable
