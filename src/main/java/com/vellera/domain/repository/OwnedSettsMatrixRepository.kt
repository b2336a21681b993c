/*
 * Declares a suspending call that takes a URL string and returns a result holding a list of
 * SeriesModel.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesModel

interface OwnedSettsMatrixRepository {
    suspend fun getOwnedSettMatrix(url: String): Result<List<SeriesModel>>
}
