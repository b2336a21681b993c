/*
 * Declares a suspending lookup by Int user id that returns a list of UserStatsModel.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.UserStatsModel

interface UserStatsRepository {
    suspend fun getStats(userId: Int): Result<List<UserStatsModel>>
}
