package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.EmailVerifyUserRepositoryImpl
import com.vellera.domain.repository.EmailVerifyUserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns an instance of [EmailVerifyUserRepository].
 */
internal object EmailVerifyUserRepositoryDefinition : Function2<Scope, DefinitionParameters, EmailVerifyUserRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmailVerifyUserRepository {
        // Resolved before construction, so a missing VelleRaApi binding makes Koin throw and no
        // repository is created.
        val velleRaApi = scope.get<VelleRaApi>()
        return EmailVerifyUserRepositoryImpl(velleRaApi)
    }
}
