/*
 * Retrieves the seekers and owners list for the given URL and returns it as a Result of
 * SeekersOwnersListModel through the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeekersOwnersListModel
import com.vellera.domain.repository.SeekersOwnersRepository

class SeekersOwnersRepositoryImpl(private val api: VelleRaApi) :
    BaseRepository<SeekersOwnersListModel>(), SeekersOwnersRepository {
    override suspend fun getSeekerOwners(url: String): Result<SeekersOwnersListModel> {
        // The URL is used exactly as given, so the caller must put any filters into it beforehand.
        return fetchData { api.getSeekersOwners(url).getData() }
    }
}
