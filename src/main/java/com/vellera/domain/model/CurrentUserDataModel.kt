/*
 * Holds a user's profile, settings, counters and nested records in one immutable value, with every
 * property nullable so that absent fields can still be represented. Nested types group connected
 * accounts, disconnect links, freebie counts, streaks and level data.
 */
package com.vellera.domain.model

/**
 * As a data class it gets value-based equals, hashCode, toString and copy. No property has a
 * default, so every argument must be passed explicitly, even when it is null.
 */
data class CurrentUserDataModel(

    val id: Int?,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val timezoneOffset: Int?,
    val originalTimezoneOffset: Int?,
    val bio: String?,
    val proStatus: Int?,
    val proBadge: Any?,
    val email: String?,
    val connectedAccounts: ConnectedAccountsData?,
    val vacationMode: Boolean?,
    val socialDisconnectLinks: SocialDisconnectLinksData?,
    val smallAvatarUrl: String?,
    val largeAvatarUrl: String?,
    val originalAvatarUrl: String?,
    val hasUsablePassword: Boolean?,
    val creditsBalance: Int?,
    val referralCode: String?,
    val todaysFreebiesCount: TodaysFreebiesCountData?,
    val traderScore: Double?,
    val dateJoined: String?,
    val streaks: StreaksData?,
    val cards: Int?,
    val specialCards: Int?,
    val milestonesCount: Int?,
    val tradesCount: Int?,
    val carats: Int?,
    val minAppVersion: String?,
    val proSubscriptionEnabled: Boolean?,
    val canBrag: Boolean?,
    val level: LevelUpData?,
    val points: Int?,
    val getFreebieLimit: Int?,
    val signupCompletionStatus: Int?,
)
