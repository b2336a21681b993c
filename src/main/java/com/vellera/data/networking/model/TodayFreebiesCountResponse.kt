/*
 * Carries no fields, so mapping ignores the response and always returns a TodayFreebiesCount built
 * with its no-argument constructor.
 */
package com.vellera.data.networking.model

import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.TodayFreebiesCount
import java.io.Serializable

class TodayFreebiesCountResponse : Serializable,DomainMapper<TodayFreebiesCount> {
    override fun mapToDomainModel(): TodayFreebiesCount {
        return TodayFreebiesCount()
    }
}
