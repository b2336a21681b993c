package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.FavoriteSeriesListRepositoryImpl
import com.vellera.domain.repository.FavoriteSeriesListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns an instance of [FavoriteSeriesListRepository].
 */
internal object FavoriteSeriesListRepositoryDefinition : Function2<Scope, DefinitionParameters, FavoriteSeriesListRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FavoriteSeriesListRepository {
        // The API is resolved inline; if the scope lacks VelleRaApi, Koin throws here instead of
        // passing a null dependency.
        return FavoriteSeriesListRepositoryImpl(scope.get<VelleRaApi>())
    }
}
