/*
 * Fetches milestones for an Int argument from UserMilestoneRepository and, on success, flattens
 * them into one list grouped by type, where each group's header is a UserMilestoneModel with only
 * its last constructor argument set. Failure and Loading results are returned exactly as the
 * repository gave them, so only the success path is reshaped.
 */
package com.vellera.domain.interaction.userprofile.usermilestone

import com.vellera.domain.model.Result
import com.vellera.domain.model.UserMilestoneModel
import com.vellera.domain.repository.UserMilestoneRepository
import com.vellera.domain.utility.enum_.MilestoneTypes

class UserMilestoneUseCaseImpl(private val repository: UserMilestoneRepository) :
    UserMilestoneUseCase {
    override suspend operator fun invoke(param: Int): Result<List<UserMilestoneModel>> {
        return when (val result = repository.getMilestone(param)) {
            is Result.Success -> {
                // groupBy keeps groups in the order each type first appears and keeps entries in
                // their original order within a group, so types [A, B, A] become header A, A, A,
                // header B, B.
                val milestones = result.data.run {
                    val mutMilestones = arrayListOf<UserMilestoneModel>()
                    // Each type group is preceded by a header entry carrying the type's title
                    groupBy { it.type }.forEach { (key, value) ->
                        mutMilestones.add(
                            UserMilestoneModel(
                                null,
                                null,
                                null,
                                null,
                                null,
                                MilestoneTypes.getFrom(key ?: "").title
                            )
                        )
                        mutMilestones.addAll(value)
                    }
                    mutMilestones
                }
                Result.Success(
                    milestones
                )
            }
            is Result.Failure -> result
            is Result.Loading -> result
        }
    }
}
