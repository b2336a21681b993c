/*
 * Loads the favourite cards list for the given user id and returns it as a Result of
 * FavoriteCardsPayLoad, unwrapped with getData inside the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.Result
import com.vellera.domain.model.common.FavoriteCardsPayLoad
import com.vellera.domain.repository.FavoriteCardsListRepository

class FavoriteCardsListRepositoryImpl(private val api: VelleRaApi) :
    BaseRepository<FavoriteCardsPayLoad>(),
    FavoriteCardsListRepository {
    override suspend fun getFavoriteCardsList(userId: String): Result<FavoriteCardsPayLoad> =
        fetchData {
            // The id string is passed to the API unchanged.
            api.getFavCardsList(userId).getData()
        }
}
