/*
 * Wraps a non-null integer id and maps it into UpcomingSubscriptionData carrying that same id.
 */
package com.vellera.data.networking.model

import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.UpcomingSubscriptionData

data class UpcomingSubscription(
    val id: Int
) : DomainMapper<UpcomingSubscriptionData> {
    override fun mapToDomainModel(): UpcomingSubscriptionData {
        return UpcomingSubscriptionData(id = id)
    }
}
