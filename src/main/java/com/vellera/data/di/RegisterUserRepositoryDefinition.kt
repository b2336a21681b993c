/*
 * Koin definition object, callable as a (Scope, DefinitionParameters) function, that hands
 * RegisterUserRepositoryImpl the VelleRaApi taken from the caller's scope.
 */
package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.RegisterUserRepositoryImpl
import com.vellera.domain.repository.RegisterUserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Produces RegisterUserRepository backed by VelleRaApi, building a new instance on every
 * invocation.
 */
internal object RegisterUserRepositoryDefinition : Function2<Scope, DefinitionParameters, RegisterUserRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterUserRepository {
        // A missing VelleRaApi binding makes Koin throw here, before the Impl is constructed.
        val velleRaApi = scope.get<VelleRaApi>()
        return RegisterUserRepositoryImpl(velleRaApi)
    }
}
