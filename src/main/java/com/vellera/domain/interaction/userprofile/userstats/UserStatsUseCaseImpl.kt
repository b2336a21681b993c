/*
 * Fetches grouped stats for the given Int and flattens them into one list of display rows on
 * Success. Failure passes through unchanged and Loading is recreated, with no list built.
 */
package com.vellera.domain.interaction.userprofile.userstats

import com.vellera.domain.entity.UserStatEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserStatsModel
import com.vellera.domain.repository.UserStatsRepository

internal class UserStatsUseCaseImpl(
    private val repository: UserStatsRepository,
) : UserStatsUseCase {

    override suspend fun invoke(param: Int): Result<List<UserStatEntity>> = when (val response = repository.getStats(param)) {
        is Result.Failure -> response
        is Result.Loading -> Result.Loading()
        is Result.Success -> Result.Success(convertToUserStatEntity(response.data))
    }

    // Flattens each section into a header row, its stat rows and a separator row
    private fun convertToUserStatEntity(model: List<UserStatsModel>): List<UserStatEntity> {
        // Example: sections with 2 and 3 stats give 1+2+1 + 1+3+1 = 9 rows. An empty model gives
        // an empty list, and a section with no stats gives only its two framing rows.
        val statList: ArrayList<UserStatEntity> = arrayListOf()
        model.forEach { item ->
            statList.add(
                UserStatEntity(item.title, null, null, true, false)
            )
            item.stats.forEach {
                // Stat rows set neither of the last two flags.
                statList.add(UserStatEntity(it.name, it.icon, it.value, false, false))
            }
            // The last flag set alone marks this row as the separator, while the header row sets
            // only the fourth flag.
            statList.add(UserStatEntity(null, null, null, false,true))
        }
        return statList
    }

}
