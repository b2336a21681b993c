/*
 * Fetches Setts stats with VelleRaApi.userSettsStat, which takes no user id, and returns the
 * getData result from the inherited fetchData as a Result<UserSettsStatsModel>.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserSettsStatsModel
import com.vellera.domain.repository.UserSettsStatsRepository

class UserSettsStatsRepositoryImpl constructor(private val api: VelleRaApi) :
  BaseRepository<UserSettsStatsModel>(), UserSettsStatsRepository {

  override suspend fun getSettsStats(): Result<UserSettsStatsModel> {
    return fetchData {
      api.userSettsStat().getData()
    }
  }
}
