/*
 * Runs a print search against a URL the caller has built and returns the PrintListModel as a
 * Result through the inherited fetchData.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.PrintListModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.SearchPrintsRepository

class SearchPrintsRepositoryImpl(private val api: VelleRaApi) : BaseRepository<PrintListModel>(),
    SearchPrintsRepository {
    override suspend fun searchPrints(url: String): Result<PrintListModel> {
        // This method adds nothing to the URL, so the search terms must already be encoded in it.
        return fetchData { api.searchPrints(url).getData() }
    }
}
