/*
 * Declares a suspending call whose single Pair argument combines a string-to-string map with one
 * more string, and whose result is a GeneralModel.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result

interface PasswordChangeRepository {
    suspend fun getGeneralResult(param: Pair<Map<String, String>, String>): Result<GeneralModel>
}
