/*
 * Declares a call that takes the same map-and-string Pair as the password change call but returns
 * a UserModel result.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.UserModel

interface ProfileUpdateRepository {
    suspend fun getResultStatus(param: Pair<Map<String, String>, String>): Result<UserModel>
}
