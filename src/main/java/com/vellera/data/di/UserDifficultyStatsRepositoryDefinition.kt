package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.UserDifficultyStatsRepositoryImpl
import com.vellera.domain.repository.UserDifficultyStatsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns an instance of [UserDifficultyStatsRepository].
 */
internal object UserDifficultyStatsRepositoryDefinition : Function2<Scope, DefinitionParameters, UserDifficultyStatsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserDifficultyStatsRepository {
        // Lookup and construction happen together, so a scope without VelleRaApi makes Koin throw
        // before the Impl exists.
        return UserDifficultyStatsRepositoryImpl(scope.get<VelleRaApi>())
    }
}
