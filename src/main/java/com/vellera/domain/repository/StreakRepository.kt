/*
 * Declares an argument-free suspending fetch whose result wraps a single StreakModel.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.StreakModel

interface StreakRepository {
    suspend fun fetchStreakInfo(): Result<StreakModel>
}
