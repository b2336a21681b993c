/*
 * Fetches streak information from VelleRaApi.getStreak, unwraps the response with getData, and
 * returns it as a Result<StreakModel> built by the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.Result
import com.vellera.domain.model.StreakModel
import com.vellera.domain.repository.StreakRepository

class StreakRepositoryImpl constructor(private val velleRaApi: VelleRaApi) :
  BaseRepository<StreakModel>(), StreakRepository {

  override suspend fun fetchStreakInfo(): Result<StreakModel> = fetchData {
    velleRaApi.getStreak().getData()
  }
}
