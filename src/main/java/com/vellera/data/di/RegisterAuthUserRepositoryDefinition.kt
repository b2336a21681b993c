package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.RegisterAuthUserRepositoryImpl
import com.vellera.domain.repository.RegisterAuthUserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Supplies RegisterAuthUserRepository from the VelleRaApi in the given scope; resolution fails
 * with a Koin exception if absent.
 */
internal object RegisterAuthUserRepositoryDefinition : Function2<Scope, DefinitionParameters, RegisterAuthUserRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterAuthUserRepository {
        val velleRaApi = scope.get<VelleRaApi>()
        return RegisterAuthUserRepositoryImpl(velleRaApi)
    }
}
