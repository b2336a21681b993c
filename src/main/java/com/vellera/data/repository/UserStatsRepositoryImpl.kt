/*
 * Fetches a user's stats by id from VelleRaApi.userStats, unwraps the list with getListData, and
 * returns it as a Result built by the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getListData
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserStatsModel
import com.vellera.domain.repository.UserStatsRepository

class UserStatsRepositoryImpl constructor(private val api: VelleRaApi) :
  BaseRepository<List<UserStatsModel>>(), UserStatsRepository {

  override suspend fun getStats(userId: Int): Result<List<UserStatsModel>> {
    return fetchData {
      api.userStats(userId).getListData()
    }
  }
}
