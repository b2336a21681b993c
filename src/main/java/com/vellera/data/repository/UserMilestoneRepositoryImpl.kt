/*
 * Fetches the milestones for a given user id from VelleRaApi.userMilestone and returns them,
 * unwrapped by getData, as a Result list built by the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserMilestoneModel
import com.vellera.domain.repository.UserMilestoneRepository

class UserMilestoneRepositoryImpl constructor(private val api: VelleRaApi) :
  BaseRepository<List<UserMilestoneModel>>(), UserMilestoneRepository {

  override suspend fun getMilestone(userId: Int): Result<List<UserMilestoneModel>> {
    return fetchData {
      api.userMilestone(userId).getData()
    }
  }
}
