package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.YourCollectionSeriesRepositoryImpl
import com.vellera.domain.repository.YourCollectionSeriesRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns an instance of [YourCollectionSeriesRepository].
 */
internal object YourCollectionSeriesRepositoryDefinition : Function2<Scope, DefinitionParameters, YourCollectionSeriesRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): YourCollectionSeriesRepository {
        // VelleRaApi must be resolvable from this scope; otherwise Koin's get throws, so
        // construction never sees a missing API.
        return YourCollectionSeriesRepositoryImpl(scope.get<VelleRaApi>())
    }
}
