/*
 * Declares an argument-free suspending fetch whose result wraps a single UserModel.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.UserModel

interface CurrentUserRepository {
    suspend fun fetchCurrentUser(): Result<UserModel>
}
