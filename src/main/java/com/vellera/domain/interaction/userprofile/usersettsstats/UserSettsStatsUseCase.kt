/*
 * Use case contract that takes an Int parameter and yields a Result holding a UserSettsStatsModel.
 */
package com.vellera.domain.interaction.userprofile.usersettsstats

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserSettsStatsModel

interface UserSettsStatsUseCase : BaseUseCase<Int, Result<UserSettsStatsModel>>
