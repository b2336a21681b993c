/*
 * Use case contract that maps an Int parameter to a Result holding a flat list of UserStatEntity
 * rows.
 */
package com.vellera.domain.interaction.userprofile.userstats

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.UserStatEntity
import com.vellera.domain.model.Result

interface UserStatsUseCase : BaseUseCase<Int, Result<List<UserStatEntity>>>
