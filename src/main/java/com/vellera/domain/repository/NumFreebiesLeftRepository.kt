/*
 * Declares an argument-free suspending call that returns a NumFreebiesLeftModel inside the domain
 * Result wrapper.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.NumFreebiesLeftModel
import com.vellera.domain.model.Result

interface NumFreebiesLeftRepository {
    suspend fun getNumFreebiesLeftData(): Result<NumFreebiesLeftModel>
}
