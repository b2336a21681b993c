package com.vellera.domain.interaction.streak

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.StreakEntity

/**
 * Use case for viewing the streak details
 */
interface StreakUseCase : BaseUseCase<String, StreakEntity> {

    /**
     * Returns a [StreakEntity] built from the user's streak info
     * Returns a placeholder entity if there is any error
     *
     * @param param Not used
     */
    override suspend operator fun invoke(param: String): StreakEntity
}
