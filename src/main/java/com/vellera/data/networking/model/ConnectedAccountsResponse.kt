package com.vellera.data.networking.model

import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.ConnectedAccounts
import java.io.Serializable

class ConnectedAccountsResponse : Serializable, DomainMapper<ConnectedAccounts> {

    /**
     * The class has no fields, so this always returns a fresh ConnectedAccounts.
     */
    override fun mapToDomainModel(): ConnectedAccounts = ConnectedAccounts()
}
