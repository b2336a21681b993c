package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.SeekersOwnersRepositoryImpl
import com.vellera.domain.repository.SeekersOwnersRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns an instance of [SeekersOwnersRepository].
 */
internal object SeekersOwnersRepositoryDefinition : Function2<Scope, DefinitionParameters, SeekersOwnersRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SeekersOwnersRepository {
        // Koin's get throws if this scope cannot supply VelleRaApi, so the factory never yields a
        // half-wired repository.
        val velleRaApi = scope.get<VelleRaApi>()
        return SeekersOwnersRepositoryImpl(velleRaApi)
    }
}
