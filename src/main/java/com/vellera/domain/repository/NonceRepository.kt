/*
 * Declares a suspending call that takes an Int parameter named url and returns a NonceUrlModel
 * result.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.NonceUrlModel
import com.vellera.domain.model.Result

interface NonceRepository {
    suspend fun getNonceUrl(url: Int): Result<NonceUrlModel>
}
