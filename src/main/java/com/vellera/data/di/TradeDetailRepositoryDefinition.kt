package com.vellera.data.di

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.repository.TradeDetailRepositoryImpl
import com.vellera.domain.repository.TradeDetailRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns an instance of [TradeDetailRepository].
 */
internal object TradeDetailRepositoryDefinition : Function2<Scope, DefinitionParameters, TradeDetailRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TradeDetailRepository {
        // Resolved through the passed scope; when it cannot provide VelleRaApi, Koin throws and no
        // repository is returned.
        val velleRaApi = scope.get<VelleRaApi>()
        return TradeDetailRepositoryImpl(velleRaApi)
    }
}
