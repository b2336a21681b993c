/*
 * Declares a suspending lookup by Int user id that returns a list of UserMilestoneModel inside a
 * result.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.UserMilestoneModel

interface UserMilestoneRepository {
    suspend fun getMilestone(userId: Int): Result<List<UserMilestoneModel>>
}
