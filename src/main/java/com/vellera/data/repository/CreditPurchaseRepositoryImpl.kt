/*
 * Fetches the list of credit products through getListData, using the base repository's
 * connectivity check and IO dispatch.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getListData
import com.vellera.domain.model.CreditProductsModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.CreditPurchaseRepository

/**
 * The type parameter is the list itself, so fetchData returns the list result with no further
 * mapping.
 */
class CreditPurchaseRepositoryImpl(private val api: VelleRaApi) :
    BaseRepository<List<CreditProductsModel>>(), CreditPurchaseRepository {

    override suspend fun getProducts(): Result<List<CreditProductsModel>> {
        return fetchData { api.getCreditProducts().getListData() }
    }
}
