/*
 * Loads settings stats from the repository and maps each outcome one to one: a Failure is returned
 * as is, Success data is rewrapped and Loading becomes a new Loading.
 */
package com.vellera.domain.interaction.userprofile.usersettsstats

import com.vellera.domain.model.Result
import com.vellera.domain.model.UserSettsStatsModel
import com.vellera.domain.repository.UserSettsStatsRepository

internal class UserSettsStatsUseCaseImpl (
    private val repository: UserSettsStatsRepository
): UserSettsStatsUseCase {
    override suspend fun invoke(param: Int): Result<UserSettsStatsModel> {
        // The when has no else branch, so it compiles only while Failure, Success and Loading
        // cover every Result case.
        return when(val res = repository.getSettsStats()) {
            is Result.Failure -> res
            is Result.Success -> Result.Success(res.data)
            is Result.Loading -> Result.Loading()
        }
    }
}
