/*
 * Fetches a PaginationModel of PieceModel items: getPrints passes the caller's url straight to
 * api.getCards and unwraps the reply with getData inside fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.PieceModel
import com.vellera.domain.model.Result
import com.vellera.domain.model.common.PaginationModel
import com.vellera.domain.repository.YourCollectionCardsRepository

class YourCollectionCardsRepositoryImpl(
    val api: VelleRaApi
) : YourCollectionCardsRepository, BaseRepository<PaginationModel<PieceModel>>() {
    override suspend fun getPrints(url: String): Result<PaginationModel<PieceModel>> {
        return fetchData {
            // No paging state is kept here, so the caller chooses what is loaded through the url
            // it passes.
            api.getCards(
                url
            ).getData()
        }
    }
}
