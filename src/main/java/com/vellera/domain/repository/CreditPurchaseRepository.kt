/*
 * Declares one suspending call with no arguments whose result holds a list of credit product
 * models.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.CreditProductsModel
import com.vellera.domain.model.Result

interface CreditPurchaseRepository {
    suspend fun getProducts(): Result<List<CreditProductsModel>>
}
