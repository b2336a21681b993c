/*
 * Declares a suspending lookup keyed by a String user id that returns a FavoriteCardsPayLoad
 * result.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.common.FavoriteCardsPayLoad

interface FavoriteCardsListRepository {
    suspend fun getFavoriteCardsList(userId: String): Result<FavoriteCardsPayLoad>
}
