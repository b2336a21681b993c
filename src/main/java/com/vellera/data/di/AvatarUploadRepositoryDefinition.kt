package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.AvatarUploadRepositoryImpl
import com.vellera.domain.repository.AvatarUploadRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns an instance of [AvatarUploadRepository].
 */
internal object AvatarUploadRepositoryDefinition : Function2<Scope, DefinitionParameters, AvatarUploadRepository> {
    /**
     * Builds a new repository on each call, resolving VelleRaApi from the given scope; Koin throws
     * if none is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AvatarUploadRepository {
        val velleRaApi = scope.get<VelleRaApi>()
        return AvatarUploadRepositoryImpl(velleRaApi)
    }
}
