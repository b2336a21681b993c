/*
 * Declares a suspending call that takes a URL string and returns a result wrapping a
 * PaginationModel of PieceModel items.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.PieceModel
import com.vellera.domain.model.Result
import com.vellera.domain.model.common.PaginationModel

interface YourCollectionCardsRepository {
    suspend fun getPrints(url: String): Result<PaginationModel<PieceModel>>
}
