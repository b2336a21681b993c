package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.NumFreebiesLeftRepositoryImpl
import com.vellera.domain.repository.NumFreebiesLeftRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns an instance of [NumFreebiesLeftRepository].
 */
internal object NumFreebiesLeftRepositoryDefinition : Function2<Scope, DefinitionParameters, NumFreebiesLeftRepository> {
    /**
     * Each invocation constructs a separate NumFreebiesLeftRepositoryImpl, and nothing here caches
     * it for later calls.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NumFreebiesLeftRepository {
        // Koin's get throws when the scope cannot resolve VelleRaApi, so creation fails rather
        // than receiving null.
        val velleRaApi = scope.get<VelleRaApi>()
        return NumFreebiesLeftRepositoryImpl(velleRaApi)
    }
}
