/*
 * Requests difficulty results for the given Int from the repository and maps every returned item
 * into a copy whose icon slot holds the drawable from DifficultyTypes. Completed, name and
 * statsList are carried over unchanged, while Failure and Loading pass through with no mapping.
 */
package com.vellera.domain.interaction.userprofile.userstats

import com.vellera.domain.model.Result
import com.vellera.domain.model.UserDifficultyStatsModelItem
import com.vellera.domain.repository.UserDifficultyStatsRepository
import com.vellera.domain.utility.enum_.DifficultyTypes

internal class UserDifficultyStatsUseCaseImpl (
    private val repository: UserDifficultyStatsRepository,
) : UserDifficultyStatsUseCase {

    override suspend fun invoke(param: Int): Result<List<UserDifficultyStatsModelItem>> {
        // The Int parameter goes straight to the repository, and the mapping runs only on Success,
        // so an empty list gives an empty Success.
        return when (val result = repository.getUserDifficultyResult(param)) {
            is Result.Failure -> result
            is Result.Loading -> Result.Loading()
            is Result.Success -> Result.Success(
                data = result.data.map { user -> getUserDifficultyModelItemBuilder(user) }
            )
        }
    }

    // Replaces the icon class name with the matching difficulty drawable
    private fun getUserDifficultyModelItemBuilder(item: UserDifficultyStatsModelItem): UserDifficultyStatsModelItem =
       UserDifficultyStatsModelItem(item.completed, DifficultyTypes.getFromClassName(item.icon ?: "").drawable, item.name, item.statsList)
}
