/*
 * Builds the print search use case for Koin from two repositories resolved in the calling scope,
 * one for searching prints and one for fetching ownership.
 */
package com.vellera.domain.di

import com.vellera.domain.interaction.searchprints.SearchPrintsUseCase
import com.vellera.domain.interaction.searchprints.SearchPrintsUseCaseImpl
import com.vellera.domain.repository.FetchOwnershipRepository
import com.vellera.domain.repository.SearchPrintsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchPrintsUseCaseFactory :
    Function2<Scope, DefinitionParameters, SearchPrintsUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchPrintsUseCase {
        // Both lookups must succeed before construction, because a missing definition for either
        // makes Koin throw and no use case is created.
        val repository = scope.get<SearchPrintsRepository>()
        val fetchOwnershipRepository = scope.get<FetchOwnershipRepository>()
        return SearchPrintsUseCaseImpl(
            searchPrintsRepository = repository,
            ownershipRepository = fetchOwnershipRepository
        )
    }
}
