/*
 * Declares a suspending search that takes a URL string and returns a PrintListModel result.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.PrintListModel
import com.vellera.domain.model.Result

interface SearchPrintsRepository {
    suspend fun searchPrints(url: String): Result<PrintListModel>
}
