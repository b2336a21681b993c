/*
 * Fetches per-difficulty stats for one user id from VelleRaApi and returns the unwrapped list as a
 * Result built by the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getListData
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserDifficultyStatsModelItem
import com.vellera.domain.repository.UserDifficultyStatsRepository

class UserDifficultyStatsRepositoryImpl constructor(private val api: VelleRaApi) :
  BaseRepository<List<UserDifficultyStatsModelItem>>(), UserDifficultyStatsRepository {

  override suspend fun getUserDifficultyResult(userId: Int): Result<List<UserDifficultyStatsModelItem>> {
    return fetchData {
      // getListData is used here because the result type is a list of items.
      api.getUserDifficultyStats(userId).getListData()
    }
  }
}
