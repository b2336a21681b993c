/*
 * Declares a suspending lookup by Int user id whose result holds a list of
 * UserDifficultyStatsModelItem entries.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.UserDifficultyStatsModelItem

interface UserDifficultyStatsRepository {
    suspend fun getUserDifficultyResult(userId: Int): Result<List<UserDifficultyStatsModelItem>>
}
