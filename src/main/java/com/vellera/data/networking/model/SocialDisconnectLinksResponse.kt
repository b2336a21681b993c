/*
 * This response has no fields of its own. Mapping it always builds a new SocialDisconnectLinks
 * with no arguments.
 */
package com.vellera.data.networking.model

import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.SocialDisconnectLinks
import java.io.Serializable

class SocialDisconnectLinksResponse : Serializable, DomainMapper<SocialDisconnectLinks> {

    override fun mapToDomainModel(): SocialDisconnectLinks = SocialDisconnectLinks()
}
