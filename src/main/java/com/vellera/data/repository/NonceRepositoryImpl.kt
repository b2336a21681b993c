/*
 * Requests a nonce URL for a numeric user id through the API's getNonceUrl call and returns it as
 * a Result of NonceUrlModel, unwrapped inside the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.NonceUrlModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.NonceRepository

class NonceRepositoryImpl(
    private val api: VelleRaApi
) : BaseRepository<NonceUrlModel>(),
    NonceRepository {

    override suspend fun getNonceUrl(userId: Int): Result<NonceUrlModel> =
        fetchData {
            api.getNonceUrl(userId).getData()
        }
}
