package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.AssociateDeviceRepositoryImpl
import com.vellera.domain.repository.AssociateDeviceRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns an instance of [AssociateDeviceRepository].
 */
internal object AssociateDeviceRepositoryDefinition : Function2<Scope, DefinitionParameters, AssociateDeviceRepository> {
    /**
     * Returns a fresh AssociateDeviceRepositoryImpl per call; its only dependency is VelleRaApi,
     * taken from the scope passed in.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AssociateDeviceRepository {
        val velleRaApi = scope.get<VelleRaApi>()
        return AssociateDeviceRepositoryImpl(velleRaApi)
    }
}
