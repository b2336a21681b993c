package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.UserSettsStatsRepositoryImpl
import com.vellera.domain.repository.UserSettsStatsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns an instance of [UserSettsStatsRepository].
 */
internal object UserSettsStatsRepositoryDefinition : Function2<Scope, DefinitionParameters, UserSettsStatsRepository> {
    /**
     * Every call yields a new UserSettsStatsRepositoryImpl wired to the VelleRaApi that the
     * supplied scope resolves.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserSettsStatsRepository {
        return UserSettsStatsRepositoryImpl(scope.get<VelleRaApi>())
    }
}
