/*
 * Koin definition that wires an OpenTradesRepositoryImpl to the VelleRaApi resolved from the
 * caller's scope; the definition parameters are never read.
 */
package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.OpenTradesRepositoryImpl
import com.vellera.domain.repository.OpenTradesRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns an instance of [OpenTradesRepository].
 */
internal object OpenTradesRepositoryDefinition : Function2<Scope, DefinitionParameters, OpenTradesRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OpenTradesRepository {
        // Koin's get throws if the scope cannot supply VelleRaApi, so no repository is built
        // without its API.
        val velleRaApi = scope.get<VelleRaApi>()
        return OpenTradesRepositoryImpl(velleRaApi)
    }
}
