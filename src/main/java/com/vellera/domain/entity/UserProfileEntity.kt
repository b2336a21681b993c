/*
 * Carries one record of profile, level, streak, avatar and app-version values as a Serializable
 * data class, so the whole object can pass through Java serialization in one piece.
 */
package com.vellera.domain.entity

import com.vellera.domain.model.ConnectedAccounts
import com.vellera.domain.model.SocialDisconnectLinks
import java.io.Serializable

/**
 * Equality, hashCode, toString and copy are generated from every constructor property, and most
 * properties are var, so changing one after the object is used as a map key or set element changes
 * its hash. Serializing an instance also requires the runtime values held in proBadge,
 * connectedAccounts, socialDisconnectLinks and todayFreebiesCount to be Serializable, otherwise
 * writing throws NotSerializableException.
 */
data class UserProfileEntity(
    var id: Int,
    var creditBalance: Int?,
    var carats: Int?,
    var proStatus: Int?,
    val signupCompletionStatus: Int?,
    var firstName: String,
    var name: String,
    var lastName: String,
    var aliasUserName: String,
    var userName: String,
    var email: String,
    var bestStreak: Int,
    var currentStreak: Int,
    var tradeGrade: String,
    var tradeGradeBackgroundColor: String,
    var imageUrl: String?,
    var bio: String,
    var levelIcon: String?,
    var levelBackgroundColor: String?,
    var levelGradientColor: String?,
    var levelProgress: Float,
    var currentLevel: String,
    var nextLevel: String,
    var levelName: String,
    var pointInfo: String,
    var vacationMode: Boolean,
    var hasUsablePassword: Boolean,
    var isProUser: Boolean,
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
    var todayFreebiesCount: Map<String,Int>?,
    var traderScore: Int?,
    var dateJoined: String?,
    var cards: Int?,
    var specialCards: Int?,
    var milestonesCount: Int?,
    var tradesCount: Int?,
    var minAppVersion: String?,
    var canBrag: Boolean?,
    var points:Int?,
    var getFreebieLimit:Int?,
    val appVersion: Int,
    val appUrl: String?
) : Serializable
