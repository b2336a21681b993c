/*
 * Declares a suspending call with no user id parameter that returns one UserSettsStatsModel.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.UserSettsStatsModel

interface UserSettsStatsRepository {
    suspend fun getSettsStats(): Result<UserSettsStatsModel>
}
