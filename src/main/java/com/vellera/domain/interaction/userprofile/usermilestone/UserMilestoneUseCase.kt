package com.vellera.domain.interaction.userprofile.usermilestone

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserMilestoneModel

/**
 * Takes an Int parameter that is passed on to the milestone repository.
 */
interface UserMilestoneUseCase : BaseUseCase<Int, Result<List<UserMilestoneModel>>> {
    override suspend operator fun invoke(param: Int): Result<List<UserMilestoneModel>>
}
