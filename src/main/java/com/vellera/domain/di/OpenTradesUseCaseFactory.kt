/*
 * Builds the open-trades use case on demand for Koin, which calls this object with the current
 * scope and parameters whenever the use case is requested.
 */
package com.vellera.domain.di

import com.vellera.domain.interaction.trade.opentrades.OpenTradesUseCase
import com.vellera.domain.interaction.trade.opentrades.OpenTradesUseCaseImpl
import com.vellera.domain.repository.OpenTradesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OpenTradesUseCaseFactory :
    Function2<Scope, DefinitionParameters, OpenTradesUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OpenTradesUseCase {
        // Throws if no OpenTradesRepository definition is registered in the scope.
        val repository = scope.get<OpenTradesRepository>()
        return OpenTradesUseCaseImpl(
            repository = repository
        )
    }
}
