package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.FavoriteCardsListRepositoryImpl
import com.vellera.domain.repository.FavoriteCardsListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns an instance of [FavoriteCardsListRepository].
 */
internal object FavoriteCardsListRepositoryDefinition : Function2<Scope, DefinitionParameters, FavoriteCardsListRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FavoriteCardsListRepository {
        // Constructs a new repository per invocation, backed by whichever VelleRaApi the given
        // scope provides; nothing is cached here.
        return FavoriteCardsListRepositoryImpl(scope.get<VelleRaApi>())
    }
}
