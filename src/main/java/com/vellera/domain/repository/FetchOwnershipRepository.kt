/*
 * Declares a suspending fetch by Int user id whose result maps Int keys to Int values.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result

interface FetchOwnershipRepository {
    suspend fun fetchOwnership(userId: Int): Result<Map<Int, Int>>
}
