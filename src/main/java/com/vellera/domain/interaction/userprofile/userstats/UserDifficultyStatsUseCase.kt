/*
 * Use case contract that maps an Int parameter to a Result holding a list of
 * UserDifficultyStatsModelItem.
 */
package com.vellera.domain.interaction.userprofile.userstats

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserDifficultyStatsModelItem

interface UserDifficultyStatsUseCase : BaseUseCase<Int, Result<List<UserDifficultyStatsModelItem>>>
