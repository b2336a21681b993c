/*
 * Fetches the current user from the repository and turns the returned UserModel into a
 * UserProfileEntity for display. The use case handles each Result branch, and only Success data
 * goes through the top-level converter. The converter fills missing text with empty strings and
 * missing counters with 0. It also derives the alias, level numbers, progress fraction and point
 * text.
 */
package com.vellera.domain.interaction.userprofile.currentuser

import com.vellera.domain.entity.UserProfileEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserModel
import com.vellera.domain.repository.CurrentUserRepository
import com.vellera.domain.utility.enum_.TradeScoreFormat
import com.vellera.domain.utility.extensions.Extension.withCommas
import java.util.Locale

class CurrentUserUseCaseImpl(private val repository: CurrentUserRepository) : CurrentUserUseCase {
    override suspend fun invoke(param: Int): Result<UserProfileEntity>  {
        // Loading is rebuilt for the new payload type and Failure is returned as it came, so only
        // Success data is converted.
        return when (val result = repository.fetchCurrentUser()) {
            is Result.Loading ->  Result.Loading()
            is Result.Success ->   {
                Result.Success(convertAsUserProfileEntity(result.data))
            }

            is Result.Failure ->  result
        }
    }
}

fun convertAsUserProfileEntity(userModel: UserModel) : UserProfileEntity {
    // The first value of this pair becomes the trade grade and the second becomes its background
    // colour; a null score is looked up as 0.
    val pair = TradeScoreFormat.valueOf(userModel.tradeScore ?: 0)
    // With no level data the user counts as level 0, so currentLevel and nextLevel later read "0"
    // and "1".
    val currentLevel = userModel.level?.level ?: 0
    var appRequiredVersionForMissionaryAwardBadge = 0
    try {
        // A null or empty android version falls back to "0" and parses to 0; "12" gives 12, while
        // "1.2" throws and is caught below.
        appRequiredVersionForMissionaryAwardBadge = (userModel.appVersion?.android?.takeIf { it.isNotEmpty() } ?: "0").toInt()
    } catch (_: Exception) {
        // A non-numeric version keeps the default of 0
    }

    // Text fields default to empty strings, and the alias always starts with @, so a null username
    // gives "@". levelProgress is currentProgress divided by 100, so 45 becomes 0.45. levelName is
    // uppercased in the device locale, and isProUser is true for any proStatus other than 0.
    return UserProfileEntity(
        id = userModel.id,
        creditBalance = userModel.creditBalance,
        carats = userModel.carats,
        proStatus = userModel.proStatus,
        signupCompletionStatus = userModel.signUpCompletionStatus,
        firstName = userModel.firstName ?: "",
        name = userModel.firstName ?: "",
        lastName = userModel.lastName ?: "",
        aliasUserName = "@${userModel.username ?: ""}",
        userName = userModel.username ?: "",
        email = userModel.email ?: "",
        bestStreak = userModel.streaks?.bestStreak ?: 0,
        currentStreak = userModel.streaks?.currentStreak ?: 0,
        tradeGrade = pair.first,
        tradeGradeBackgroundColor = pair.second,
        imageUrl = userModel.imageUrl,
        bio = userModel.bio ?: "",
        levelIcon = userModel.level?.appIconSelector,
        levelGradientColor = userModel.level?.iconColor,
        levelBackgroundColor = userModel.level?.gradientColor,
        levelProgress = (userModel.level?.currentProgress?.toFloat() ?: 0f) / 100,
        currentLevel = currentLevel.toString(),
        nextLevel = (currentLevel + 1).toString(),
        levelName = (userModel.level?.name ?: "").uppercase(Locale.getDefault()),
        pointInfo = "${userModel.points?.withCommas()} / ${userModel.level?.pointsRequired?.withCommas()}",
        vacationMode = userModel.vacationMode,
        hasUsablePassword = userModel.hasUsablePassword,
        isProUser = userModel.proStatus != 0,
        proSubscriptionEnabled = userModel.proSubscriptionEnabled,
        timezoneOffset = userModel.timezoneOffset,
        originalTimezoneOffset = userModel.originalTimezoneOffset,
        proBadge = userModel.proBadge,
        connectedAccounts = userModel.connectedAccounts,
        socialDisconnectLinks = userModel.socialDisconnectLinks,
        smallAvatarUrl = userModel.smallAvatarUrl,
        largeAvatarUrl = userModel.largeAvatarUrl,
        originalAvatarUrl = userModel.originalAvatarUrl,
        referralCode = userModel.referralCode,
        todayFreebiesCount = userModel.todayFreebiesCount,
        traderScore = userModel.traderScore,
        dateJoined = userModel.dateJoined,
        cards = userModel.cards,
        specialCards = userModel.specialCards,
        milestonesCount = userModel.milestonesCount,
        tradesCount = userModel.tradesCount,
        minAppVersion = userModel.minAppVersion,
        canBrag = userModel.canBrag,
        points = userModel.points,
        getFreebieLimit = userModel.getFreebieLimit,
        appVersion = appRequiredVersionForMissionaryAwardBadge,
        appUrl = userModel.appUrl?.android
    )
}
